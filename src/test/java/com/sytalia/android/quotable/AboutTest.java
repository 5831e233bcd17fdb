/*
 * Tests the about screen through the AppTestCase helpers: show builds and settles the activity,
 * clicks go straight to its views, and nextStarted reads the next intent the app started. The
 * first test clicks each link twice: before and after installAppFor registers a viewer for that
 * link's URL. A link starts something only on the second click, and then the intent's data is that
 * URL. The second test reads the mail intent out of the chooser's EXTRA_INTENT, then makes
 * activity resolution strict and expects a snackbar.
 */
package com.sytalia.android.quotable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AboutTest extends AppTestCase {

    @Test
    public void showsNameAndVersionAndLinksOpenABrowserOnlyWhenThereIsOne() {
        AboutActivity about = show(AboutActivity.class, new Intent());
        assertEquals("Quotability version 1.0.2", text(about, R.id.text_name_version_placeholder));

        int[] links = {R.id.image_08, R.id.icon_credits, R.id.text_quotability_link};
        String[] urls = {about.getString(R.string.about_web_address), "https://design.google.com/icons/",
                about.getString(R.string.quotability_url)};
        // With no viewer registered, none of the three URLs resolves, so each click must start
        // nothing.
        for (int link : links) {
            about.findViewById(link).performClick();
            assertNull(nextStarted());
        }
        for (int i = 0; i < links.length; i++) {
            // The registration matches this exact ACTION_VIEW intent with its URL, so only the
            // link clicked next resolves.
            installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(urls[i])));
            about.findViewById(links[i]).performClick();
            assertEquals(urls[i], nextStarted().getDataString());
        }
    }

    @Test
    public void mailButtonOpensMailChooserOrSaysNoClient() {
        AboutActivity about = show(AboutActivity.class, new Intent());
        about.findViewById(R.id.fab).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {about.getString(R.string.email_address)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With checkActivities(true), Robolectric's startActivity fails when no activity matches,
        // and no mail app is registered here, so the second click must end in the snackbar.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.fab).performClick();
        assertEquals("No email clients found.", snackbar(about));
    }
}
