/*
 * Wraps the keyboard layout, exposing one key view per letter a to z, a delete key, a shift key
 * and four LinearLayouts as final fields on a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds all 32 children one after another and stops at the first
 * missing id, throwing with that id's resource name. A returned binding therefore holds every key.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynevex.jdfastjdc.R;

public final class KeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The 26 letter key fields keyA to keyZ are all ImageViews, filled from the ids key_a to key_z.
   */
  @NonNull
  public final ImageView keyA;

  @NonNull
  public final ImageView keyB;

  @NonNull
  public final ImageView keyC;

  @NonNull
  public final ImageView keyD;

  @NonNull
  public final ImageView keyE;

  @NonNull
  public final ImageView keyF;

  @NonNull
  public final ImageView keyG;

  @NonNull
  public final ImageView keyH;

  @NonNull
  public final ImageView keyI;

  @NonNull
  public final ImageView keyJ;

  @NonNull
  public final ImageView keyK;

  @NonNull
  public final ImageView keyL;

  @NonNull
  public final ImageView keyM;

  @NonNull
  public final ImageView keyN;

  @NonNull
  public final ImageView keyO;

  @NonNull
  public final ImageView keyP;

  @NonNull
  public final ImageView keyQ;

  @NonNull
  public final ImageView keyR;

  @NonNull
  public final ImageView keyS;

  @NonNull
  public final ImageView keyT;

  @NonNull
  public final ImageView keyU;

  @NonNull
  public final ImageView keyV;

  @NonNull
  public final ImageView keyW;

  @NonNull
  public final ImageView keyX;

  @NonNull
  public final ImageView keyY;

  @NonNull
  public final ImageView keyZ;

  /**
   * Unlike the letter keys, delete is a TextView, so code that treats every key as an ImageView
   * must handle this one apart.
   */
  @NonNull
  public final TextView keyDelete;

  /**
   * An ImageView like the letter keys, filled from the key_shift id.
   */
  @NonNull
  public final ImageView keyShift;

  /**
   * The four LinearLayout fields come from the ids ll_four, ll_one, ll_three and ll_two.
   */
  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Takes the root plus 32 child views; the 28 ImageView and four LinearLayout parameters each
   * share a type, so callers must keep this exact order.
   */
  public KeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyA,
      @NonNull ImageView keyB, @NonNull ImageView keyC, @NonNull ImageView keyD,
      @NonNull ImageView keyE, @NonNull ImageView keyF, @NonNull ImageView keyG,
      @NonNull ImageView keyH, @NonNull ImageView keyI, @NonNull ImageView keyJ,
      @NonNull ImageView keyK, @NonNull ImageView keyL, @NonNull ImageView keyM,
      @NonNull ImageView keyN, @NonNull ImageView keyO, @NonNull ImageView keyP,
      @NonNull ImageView keyQ, @NonNull ImageView keyR, @NonNull ImageView keyS,
      @NonNull ImageView keyT, @NonNull ImageView keyU, @NonNull ImageView keyV,
      @NonNull ImageView keyW, @NonNull ImageView keyX, @NonNull ImageView keyY,
      @NonNull ImageView keyZ, @NonNull TextView keyDelete, @NonNull ImageView keyShift,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo) {
    this.rootView = rootView;
    this.keyA = keyA;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyG = keyG;
    this.keyH = keyH;
    this.keyI = keyI;
    this.keyJ = keyJ;
    this.keyK = keyK;
    this.keyL = keyL;
    this.keyM = keyM;
    this.keyN = keyN;
    this.keyO = keyO;
    this.keyP = keyP;
    this.keyQ = keyQ;
    this.keyR = keyR;
    this.keyS = keyS;
    this.keyT = keyT;
    this.keyU = keyU;
    this.keyV = keyV;
    this.keyW = keyW;
    this.keyX = keyX;
    this.keyY = keyY;
    this.keyZ = keyZ;
    this.keyDelete = keyDelete;
    this.keyShift = keyShift;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches the root when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block holds all 32 lookups; each sets id before searching, so a break at any
    // point leaves id naming the view that was not found.
    missingId: {
      // The letter keys are looked up in order a to z; a missing key_c, for instance, stops the
      // search before key_d through ll_two are tried.
      id = R.id.key_a;
      ImageView keyA = ViewBindings.findChildViewById(rootView, id);
      if (keyA == null) {
        break missingId;
      }

      id = R.id.key_b;
      ImageView keyB = ViewBindings.findChildViewById(rootView, id);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.key_c;
      ImageView keyC = ViewBindings.findChildViewById(rootView, id);
      if (keyC == null) {
        break missingId;
      }

      id = R.id.key_d;
      ImageView keyD = ViewBindings.findChildViewById(rootView, id);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.key_e;
      ImageView keyE = ViewBindings.findChildViewById(rootView, id);
      if (keyE == null) {
        break missingId;
      }

      id = R.id.key_f;
      ImageView keyF = ViewBindings.findChildViewById(rootView, id);
      if (keyF == null) {
        break missingId;
      }

      id = R.id.key_g;
      ImageView keyG = ViewBindings.findChildViewById(rootView, id);
      if (keyG == null) {
        break missingId;
      }

      id = R.id.key_h;
      ImageView keyH = ViewBindings.findChildViewById(rootView, id);
      if (keyH == null) {
        break missingId;
      }

      id = R.id.key_i;
      ImageView keyI = ViewBindings.findChildViewById(rootView, id);
      if (keyI == null) {
        break missingId;
      }

      id = R.id.key_j;
      ImageView keyJ = ViewBindings.findChildViewById(rootView, id);
      if (keyJ == null) {
        break missingId;
      }

      id = R.id.key_k;
      ImageView keyK = ViewBindings.findChildViewById(rootView, id);
      if (keyK == null) {
        break missingId;
      }

      id = R.id.key_l;
      ImageView keyL = ViewBindings.findChildViewById(rootView, id);
      if (keyL == null) {
        break missingId;
      }

      id = R.id.key_m;
      ImageView keyM = ViewBindings.findChildViewById(rootView, id);
      if (keyM == null) {
        break missingId;
      }

      id = R.id.key_n;
      ImageView keyN = ViewBindings.findChildViewById(rootView, id);
      if (keyN == null) {
        break missingId;
      }

      id = R.id.key_o;
      ImageView keyO = ViewBindings.findChildViewById(rootView, id);
      if (keyO == null) {
        break missingId;
      }

      id = R.id.key_p;
      ImageView keyP = ViewBindings.findChildViewById(rootView, id);
      if (keyP == null) {
        break missingId;
      }

      id = R.id.key_q;
      ImageView keyQ = ViewBindings.findChildViewById(rootView, id);
      if (keyQ == null) {
        break missingId;
      }

      id = R.id.key_r;
      ImageView keyR = ViewBindings.findChildViewById(rootView, id);
      if (keyR == null) {
        break missingId;
      }

      id = R.id.key_s;
      ImageView keyS = ViewBindings.findChildViewById(rootView, id);
      if (keyS == null) {
        break missingId;
      }

      id = R.id.key_t;
      ImageView keyT = ViewBindings.findChildViewById(rootView, id);
      if (keyT == null) {
        break missingId;
      }

      id = R.id.key_u;
      ImageView keyU = ViewBindings.findChildViewById(rootView, id);
      if (keyU == null) {
        break missingId;
      }

      id = R.id.key_v;
      ImageView keyV = ViewBindings.findChildViewById(rootView, id);
      if (keyV == null) {
        break missingId;
      }

      id = R.id.key_w;
      ImageView keyW = ViewBindings.findChildViewById(rootView, id);
      if (keyW == null) {
        break missingId;
      }

      id = R.id.key_x;
      ImageView keyX = ViewBindings.findChildViewById(rootView, id);
      if (keyX == null) {
        break missingId;
      }

      id = R.id.key_y;
      ImageView keyY = ViewBindings.findChildViewById(rootView, id);
      if (keyY == null) {
        break missingId;
      }

      id = R.id.key_z;
      ImageView keyZ = ViewBindings.findChildViewById(rootView, id);
      if (keyZ == null) {
        break missingId;
      }

      // This lookup must yield a TextView; a view of another type with the key_delete id throws
      // ClassCastException here instead of breaking to the error path.
      id = R.id.key_delete;
      TextView keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      // Shift is looked up after delete, so a layout missing both reports key_delete.
      id = R.id.key_shift;
      ImageView keyShift = ViewBindings.findChildViewById(rootView, id);
      if (keyShift == null) {
        break missingId;
      }

      // The row layouts are searched in the order four, one, three, two, so if ll_one and ll_four
      // are both missing, the message names ll_four.
      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; because most share a type, a swap such
      // as keyA for keyB would compile and wire the wrong key.
      return new KeyboardBinding((LinearLayout) rootView, keyA, keyB, keyC, keyD, keyE, keyF, keyG,
          keyH, keyI, keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR, keyS, keyT, keyU, keyV,
          keyW, keyX, keyY, keyZ, keyDelete, keyShift, llFour, llOne, llThree, llTwo);
    }
    // Only reached after a break; getResourceName turns the failing id into its entry name, for
    // example id/key_shift, so the message tells which of the 32 views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
