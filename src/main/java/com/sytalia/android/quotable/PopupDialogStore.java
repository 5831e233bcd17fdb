/*
 * Purchase confirmation for a locked puzzle pack, laid out like PopupDialog with a message, the
 * current star balance, and yes and no buttons. The caller must set the category id and cost
 * before the user taps yes. Yes unlocks that pack in DatabasePuzzleCollection and deducts the
 * cost, but only when the balance covers it. Every tap, whether or not anything is bought, closes
 * the dialog.
 */
package com.sytalia.android.quotable;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.util.Utils;

public class PopupDialogStore extends Dialog implements View.OnClickListener {

    private String dialogMessage;
    private LinearLayout topPanel;
    private LinearLayout bottomPanel;
    public TextView textDialogMessage;
    public TextView textNumStars;
    public ImageView buttonYes;
    public ImageView buttonNo;
    /**
     * Both stay 0 until their setters are called, and with a cost of 0 any balance passes the
     * check.
     */
    private int categoryId;
    private int categoryCost;
    private DatabasePuzzleCollection puzzleCollection;

    public PopupDialogStore(Activity activity, String message) {
        super(activity);
        this.dialogMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_popup_thisthat);

        topPanel = (LinearLayout) findViewById(R.id.topPanel);
        bottomPanel = (LinearLayout) findViewById(R.id.bottomPanel);

        // sets dialog width and height
        int dialogDimension = determineHalfDialogWidth();
        topPanel.setMinimumWidth(dialogDimension * 2);
        topPanel.setMinimumHeight((int) Math.round(dialogDimension * 0.8));
        bottomPanel.setMinimumWidth(dialogDimension * 2);
        bottomPanel.setMinimumHeight((int)Math.round(dialogDimension * 0.8));

        textDialogMessage = (TextView) findViewById(R.id.text_dialog);
        textDialogMessage.setText(getDialogMessage());

        textNumStars = (TextView) findViewById(R.id.text_dialog_numstars);
        // The balance is read once at creation and is not refreshed while the dialog is open.
        textNumStars.setText(String.valueOf(Utils.getStarBalance(getContext())));

        buttonYes = (ImageView) findViewById(R.id.btn_dialog_yes);
        buttonNo = (ImageView) findViewById(R.id.btn_dialog_no);
        buttonYes.setOnClickListener(this);
        buttonNo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_dialog_yes:
                int currentBalance = Utils.getStarBalance(getContext());
                // With a balance of 12 and a cost of 15, the purchase is skipped and the dialog
                // only dismisses. With a balance of 15, the pack is bought and 0 stars are left.
                // The unlock runs before the debit, so if the unlock threw, no stars would be
                // taken.
                if (currentBalance >= getCategoryCost()) {
                    puzzleCollection = DatabasePuzzleCollection.get(getContext());
                    puzzleCollection.unlockPuzzlePack(getCategoryId());
                    Utils.decreaseStarBalanceBy(getContext(), getCategoryCost());
                }
                break;

            // The no button lands here, so nothing is bought and the dialog just closes.
            default:
                break;
        }

        dismiss();

    }


    /**
     * Same sizing as the other popups: two thirds of the usable width capped at 400, halved, plus
     * 5, rounded to a multiple of 10. A width of 360 gives 130.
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
     * Call this only after onCreate, since it updates the view found there.
     */
    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
        textDialogMessage.setText(dialogMessage);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryCost() {
        return categoryCost;
    }

    public void setCategoryCost(int categoryCost) {
        this.categoryCost = categoryCost;
    }

}
