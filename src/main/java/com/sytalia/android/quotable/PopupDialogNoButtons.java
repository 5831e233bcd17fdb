/*
 * Message-only popup with one or two lines of text and no buttons. A tap on its container closes
 * it. The container is sized with the same screen-width rule as the other popups.
 */
package com.sytalia.android.quotable;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.util.Utils;

public class PopupDialogNoButtons extends Dialog implements View.OnClickListener {

    private String line1;
    private String line2;
    private LinearLayout container;
    private TextView textMessageLine1;
    private TextView textMessageLine2;

    public PopupDialogNoButtons(FragmentActivity activity, String line1, String line2) {
        super(activity);
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_popup_nobuttons_thisthat);

        container = (LinearLayout) findViewById(R.id.container_popup);

        // sets dialog width and height
        int dialogDimension = determineHalfDialogWidth();
        container.setMinimumWidth(dialogDimension * 2);
        container.setMinimumHeight((int)Math.round(dialogDimension * 0.8));

        textMessageLine1 = (TextView) findViewById(R.id.text_message_line1);
        textMessageLine2 = (TextView) findViewById(R.id.text_message_line2);
        // A null first line keeps whatever text the layout provides. A null second line hides that
        // view entirely, so it takes no space.
        if (line1 != null) {
            textMessageLine1.setText(line1);
        }
        if (line2 != null) {
            textMessageLine2.setText(line2);
        } else {
            textMessageLine2.setVisibility(View.GONE);
        }

        // Only the container carries the listener, so a tap that reaches it runs onClick, which
        // simply dismisses.
        container.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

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

}
