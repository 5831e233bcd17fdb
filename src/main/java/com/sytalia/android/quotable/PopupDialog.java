/*
 * Confirmation dialog with yes and no image buttons for the reveal, remove and shuffle actions.
 * The caller passes a message and one of the REVEAL, REMOVE or SHUFFLE codes. onCreate sizes the
 * panels from the screen width, shows the star balance except for shuffle, and binds the host
 * activity as DialogClickListener. A tap on yes calls the callback that matches the code, a tap on
 * no calls dialogNoClick, and either tap closes the dialog.
 */
package com.sytalia.android.quotable;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.util.Utils;

public class PopupDialog extends Dialog implements View.OnClickListener {

    private String dialogMessage;
    private LinearLayout topPanel;
    private LinearLayout bottomPanel;
    public TextView textDialogMessage;
    public TextView textDialogLeft; // optional in some usages
    public TextView textNumStars;
    public ImageView iconStars; // optional in some usages
    public ImageView buttonYes;
    public ImageView buttonNo;
    private DialogClickListener callback;
    /**
     * Compared against REVEAL, REMOVE and SHUFFLE. Any other value gives the yes button no
     * callback, though the tap still dismisses.
     */
    public int callingFunction;
    private FragmentActivity activity;

    public static int REVEAL = 1;
    public static int REMOVE = 2;
    public static int SHUFFLE = 3;

    public PopupDialog(FragmentActivity activity, String dialogMessage, int caller) {
        super(activity);
        this.activity = activity;
        this.dialogMessage = dialogMessage;
        this.callingFunction = caller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // the calling activity must implement the callback methods
        callback = (DialogClickListener) activity; // cast to callback variable

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_popup_thisthat);

        topPanel = (LinearLayout) findViewById(R.id.topPanel);
        bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);

        // sets dialog width and height
        int dialogDimension = determineHalfDialogWidth();
        topPanel.setMinimumWidth(dialogDimension * 2);
        topPanel.setMinimumHeight((int)Math.round(dialogDimension * 0.8));
        bottomPanel.setMinimumWidth(dialogDimension * 2);
        bottomPanel.setMinimumHeight((int)Math.round(dialogDimension * 0.8));

        textDialogMessage = (TextView) findViewById(R.id.text_dialog);
        textDialogMessage.setText(getDialogMessage());

        textNumStars = (TextView) findViewById(R.id.text_dialog_numstars);

        // Shuffle shows no stars, so the count, its label and its icon are hidden. For the other
        // actions textDialogLeft and iconStars stay null.
        if (callingFunction == SHUFFLE) { // hide star display
            textNumStars.setVisibility(View.GONE);
            textDialogLeft = (TextView) findViewById(R.id.text_dialog_left);
            textDialogLeft.setVisibility(View.GONE);
            iconStars = (ImageView) findViewById(R.id.icon_dialog_numstars);
            iconStars.setVisibility(View.GONE);
        } else {
            textNumStars.setText(String.valueOf(Utils.getStarBalance(getContext())));
        }

        buttonYes = (ImageView) findViewById(R.id.btn_dialog_yes);
        buttonNo = (ImageView) findViewById(R.id.btn_dialog_no);
        buttonYes.setOnClickListener(this);
        buttonNo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_dialog_yes:
                if (callingFunction == REVEAL) {
                    callback.revealYesClick();
                } else if (callingFunction == REMOVE) {
                    callback.removeYesClick();
                } else if (callingFunction == SHUFFLE) {
                    callback.shuffleYesClick();
                }
                break;

            case R.id.btn_dialog_no:
                callback.dialogNoClick();
                break;

            default:
                break;
        }

        dismiss();

    }


    /**
     * Takes two thirds of the usable screen width capped at 400, halves it, adds 5 and rounds to a
     * multiple of 10. For a width of 360: 240.01 stays under the cap and halves to 120.01. Adding
     * 5 gives 125.01, and 12.50 rounds to 13, so the result is 130. A width of 800 hits the cap
     * and gives 210.
     */
    private int determineHalfDialogWidth() {
        int usableScreenWidth = Utils.getUsableScreenWidth(getContext().getResources().getConfiguration());
        double dialogWidth;
        if (usableScreenWidth * .6667 > 400f) { // not extending past 400dp
            dialogWidth = 400f;
        } else {
            dialogWidth = usableScreenWidth * .6667;
        }
        dialogWidth = (dialogWidth / 2);
        double adjust5up = 5+dialogWidth;
        return (int)Math.round(adjust5up / 10) * 10; // internal rounding for round 10
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    /**
     * Call this only after onCreate, since it writes to the message view looked up there.
     */
    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
        textDialogMessage.setText(dialogMessage);
    }

}
