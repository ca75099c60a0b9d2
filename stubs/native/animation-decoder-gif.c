/* Stand-in for libanimation-decoder-gif.so, the native part of the GIF decoder (penfeizhou
 * animation library) that its AAR ships for Android only: the same JNI method, built for the
 * machine running the tests (the Maven build puts it in target/native). GifFrame.encode hands it
 * the reader at the frame's first data sub-block; it reads the sub-blocks, undoes the LZW
 * compression and writes each pixel's colour (the transparent index left as it is). */
#include <jni.h>
#include <string.h>

JNIEXPORT void JNICALL Java_com_github_penfeizhou_animation_gif_decode_GifFrame_uncompressLZW(
        JNIEnv *env, jobject frame, jobject reader, jintArray colorTable, jint transparentIndex,
        jintArray pixels, jint width, jint height, jint minCodeSize, jboolean interlace, jbyteArray block) {
    jmethodID read = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, reader), "read", "([BII)I");
    jint colors = (*env)->GetArrayLength(env, colorTable), total = width * height, written = 0;
    jint *table = (*env)->GetIntArrayElements(env, colorTable, NULL);
    jint *out = (*env)->GetIntArrayElements(env, pixels, NULL);
    static unsigned short prefix[4096];
    static unsigned char suffix[4096], stack[4097];
    unsigned char data[255];
    int clear = 1 << minCodeSize, codeSize = minCodeSize + 1, next = clear + 2, old = -1, first = 0;
    int bits = 0, count = 0, pos = 0, size = 0, x = 0, y = 0, pass = 0, step = interlace ? 8 : 1;
    unsigned int acc = 0;
    for (int i = 0; i < clear; i++) { prefix[i] = 0; suffix[i] = (unsigned char) i; }
    while (written < total) {
        while (bits < codeSize) {
            if (pos == size) {
                (*env)->CallIntMethod(env, reader, read, block, 0, 1);
                if ((*env)->ExceptionCheck(env)) goto done;
                (*env)->GetByteArrayRegion(env, block, 0, 1, (jbyte *) data);
                size = data[0], pos = 0;
                if (size == 0) goto done;
                for (int got = 0; got < size;) {
                    int n = (*env)->CallIntMethod(env, reader, read, block, got, size - got);
                    if ((*env)->ExceptionCheck(env) || n <= 0) goto done;
                    got += n;
                }
                (*env)->GetByteArrayRegion(env, block, 0, size, (jbyte *) data);
            }
            acc |= (unsigned int) data[pos++] << bits;
            bits += 8;
        }
        int code = acc & ((1 << codeSize) - 1);
        acc >>= codeSize, bits -= codeSize;
        if (code == clear) { codeSize = minCodeSize + 1, next = clear + 2, old = -1; continue; }
        if (code == clear + 1) break;
        int in = code;
        count = 0;
        if (old == -1) {
            stack[count++] = suffix[code];
        } else {
            if (code >= next) { stack[count++] = (unsigned char) first; code = old; }
            while (code >= clear) { stack[count++] = suffix[code]; code = prefix[code]; }
            stack[count++] = suffix[code];
            if (next < 4096) {
                prefix[next] = (unsigned short) old, suffix[next] = suffix[code], next++;
                if (next == (1 << codeSize) && codeSize < 12) codeSize++;
            }
        }
        first = suffix[code];
        old = in;
        while (count > 0 && written < total) {
            int index = stack[--count];
            if (index != transparentIndex && index < colors) out[y * width + x] = table[index];
            written++;
            if (++x == width) {
                x = 0, y += step;
                while (interlace && y >= height && pass < 3) {
                    pass++;
                    y = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                    step = pass == 1 ? 8 : pass == 2 ? 4 : 2;
                }
                if (y >= height) goto done;
            }
        }
    }
done:
    (*env)->ReleaseIntArrayElements(env, colorTable, table, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, pixels, out, 0);
}
