/*
 * Callbacks a host activity implements to receive PopupDialog's yes and no taps.
 */
package com.sytalia.android.quotable;

public interface DialogClickListener {

    void revealYesClick();
    void removeYesClick();
    void shuffleYesClick();
    void dialogNoClick();

}
