/*
 * Builds the about screen: a toolbar with Up navigation, a name-and-version line, three tappable
 * views that open web addresses in whatever app handles ACTION_VIEW, and a floating button that
 * starts an email to the address from string resources. All listeners are attached once in
 * onCreate and read their resources at click time. The web taps check for a handler first and do
 * nothing without one. The email tap instead catches the failure and tells the user.
 */
package com.sytalia.android.quotable;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    FloatingActionButton fab;
    TextView textAppName;
    TextView textIconCredits;
    TextView textQuotability;
    ImageView imageLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        String versionName = "1.0.2";
        textAppName = (TextView) findViewById(R.id.text_name_version_placeholder);
        // The parts are joined as they are, so any spacing between the version word and the number
        // must come from the R.string.version text itself.
        textAppName.setText(getString(R.string.app_name) + " " + getString(R.string.version) + versionName);

        imageLogo = (ImageView) findViewById(R.id.image_08);
        imageLogo.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Uri webpage = Uri.parse(getString(R.string.about_web_address));
                Intent i = new Intent(Intent.ACTION_VIEW, webpage);
                // resolveActivity returns null when no installed app can show the address, and
                // skipping startActivity then avoids the ActivityNotFoundException it would throw.
                // The other two link taps below use the same guard.
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                }
            }
        });

        textIconCredits = (TextView) findViewById (R.id.icon_credits);
        textIconCredits.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Uri webpage = Uri.parse("https://design.google.com/icons/");
                Intent i = new Intent(Intent.ACTION_VIEW, webpage);
                if (i.resolveActivity(getPackageManager()) != null) {
                    startActivity(i);
                }
            }
        });

        textQuotability = (TextView) findViewById(R.id.text_quotability_link);
        textQuotability.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Uri webpage = Uri.parse(getResources().getString(R.string.quotability_url));
                Intent i = new Intent(Intent.ACTION_VIEW, webpage);
                if (i.resolveActivity(getPackageManager()) !=null) {
                    startActivity(i);
                }
            }
        });

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_SENDTO);
                i.setData(Uri.parse("mailto:")); // only email apps should handle this

                // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
                // one-element array.
                i.putExtra(Intent.EXTRA_EMAIL, // email address
                        new String[] { getResources().getString(R.string.email_address) });
                i.putExtra(Intent.EXTRA_SUBJECT, // email subject
                        getResources().getString(R.string.email_subject));

                // The chooser offers only apps matching the mailto: data. If launching fails, the
                // exception is caught and a long Snackbar anchored to the button reports it
                // instead of crashing.
                try {
                    startActivity(Intent.createChooser(i, "Send mail with..."));
                } catch (ActivityNotFoundException ex) {
                    Snackbar.make(fab, "No email clients found.", Snackbar.LENGTH_LONG).show();
                }
            }
        });

    }

}
