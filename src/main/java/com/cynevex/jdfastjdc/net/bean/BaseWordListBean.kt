/*
 * Carries one word entry with its exam data, options, voice, and lists of example sentences and
 * short words, and flattens it into an Android Parcel. writeToParcel emits fields in a fixed
 * order, and createFromParcel reads them back in that same order through its constructor
 * arguments. Any field that is added, removed or reordered must therefore change both sides
 * together. Nested beans are written by their own writeToParcel and rebuilt through their CREATOR
 * fields, which the creator helper looks up.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcel
import android.os.Parcelable

open class BaseWordListBean(
    open var word: String? = "",
    open var exam_id: String? = "",
    open var exam_tag: String? = "",
    open var groupId: Int ? = 0,
    open var exam: String ? = "",
    open var new_word: Int? = 0,
    open var pf_version: String? = "",
    open var pf_file_path: String? = "",
    open var options: List<String>? = null,
    open var voice: VoiceBean? = null,
    open var sentences: List<SentencesBean>? = null,
    open var shortWord: List<ShortWordBean>? = null,
    open var allSentences: List<SentencesBean>? = null,
    open var allShortWord: List<ShortWordBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings need no presence flag, because Parcel writeString records null itself and
        // readString returns it.
        parcel.writeString(word)
        parcel.writeString(exam_id)
        parcel.writeString(exam_tag)
        // Copying each open var into a local val lets the null check smart-cast it, which Kotlin
        // does not allow on an open mutable property.
        val groupId = this.groupId
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupId)
        }
        parcel.writeString(exam)
        val new_word = this.new_word
        if (new_word == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(new_word)
        }
        parcel.writeString(pf_version)
        parcel.writeString(pf_file_path)
        // writeStringList marks a null list itself and createStringArrayList gives null back for
        // it, so options has no separate flag.
        parcel.writeStringList(options)
        val voice = this.voice
        if (voice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            voice.writeToParcel(parcel, flags)
        }
        val sentences = this.sentences
        if (sentences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists carry a flag, then their size, then each element. For two sentences the parcel
            // holds 1, 2, then both payloads, and reading takes the flag and the size 2, then
            // builds two beans in order.
            parcel.writeInt(sentences.size)
            for (bean in sentences) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val shortWord = this.shortWord
        if (shortWord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shortWord.size)
            for (bean in shortWord) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val allSentences = this.allSentences
        if (allSentences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allSentences.size)
            for (bean in allSentences) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val allShortWord = this.allShortWord
        if (allShortWord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allShortWord.size)
            for (bean in allShortWord) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BaseWordListBean> {
        override fun createFromParcel(parcel: Parcel): BaseWordListBean {
            // Arguments are evaluated left to right, so each read here consumes the value written
            // at the matching position. This returns a BaseWordListBean even when a subclass
            // instance was written.
            return BaseWordListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else creator<VoiceBean>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { creator<SentencesBean>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { creator<ShortWordBean>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { creator<SentencesBean>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { creator<ShortWordBean>().createFromParcel(parcel) }
            )
        }

        /**
         * Gives an all-null array of the requested size for Parcel array reads.
         */
        override fun newArray(size: Int): Array<BaseWordListBean?> {
            return arrayOfNulls(size)
        }
    }

}

/** The Parcel creator that @Parcelize generates, which Kotlin source cannot name. */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Parcelable> creator() =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
