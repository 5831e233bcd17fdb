/*
 * Hosts the puzzle screen. It titles the toolbar from the Puzzle parcel in its launch intent,
 * shows the star balance, and relays PopupDialog answers to the PuzzleDetailsActivityFragment in
 * its layout. Tapping the balance opens StoreActivity, passing a marker to return here and the
 * puzzle when there is one. Up navigation reuses the puzzle stored while building the title.
 */
package com.sytalia.android.quotable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

public class PuzzleDetailsActivity extends AppCompatActivity implements DialogClickListener {

    private TextView textStarBalance;
    private TextView textTitle;
    private Puzzle puzzle;
    private PuzzlePack puzzlePack;
    /**
     * Looked up by id after setContentView, and all four DialogClickListener methods forward to
     * it.
     */
    private PuzzleDetailsActivityFragment fragment; // our fragment for this activity



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_details);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);

        textTitle = (TextView) findViewById(R.id.toolbar_title);
        String windowTitle = createWindowTitle(getIntent());
        textTitle.setText(windowTitle);

        textStarBalance = (TextView) findViewById(R.id.textToolbarStarCount);
        // The balance is set only here in onCreate, and nothing in this class refreshes it later.
        textStarBalance.setText(String.valueOf(Utils.getStarBalance(this)));
        textStarBalance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the puzzle from the intent again rather than from the field. When it is
                // absent, the store is opened without it.
                Puzzle puzzle = getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);
                Intent intent = new Intent(getApplicationContext(), StoreActivity.class);
                intent.putExtra(Constants.EXTRA_RETURN_TO_ACTIVITY, Constants.STORE_RETURN_TO_PUZZLE_DETAILS);
                if (puzzle != null) {
                    intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, puzzle);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

        });

        // define fragment for alert dialogs
        fragment = (PuzzleDetailsActivityFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_puzzle_details);

    }

    /**
     * Besides returning the title, this stores the intent's puzzle in the field that
     * getSupportParentActivityIntent later sends on, so it must run before Up is used. Without a
     * puzzle, the title falls back to the literal default.
     */
    private String createWindowTitle(Intent intent) {
        String windowTitle; // create string values for title bar
        puzzle = intent.getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);
        if (puzzle != null) {
            windowTitle = puzzle.getPuzzleTitle();
        } else {
            windowTitle = "Quotability";
        }
        return windowTitle;
    }

    /**
     * Up goes to this puzzle's pack details, handing on the puzzle so that screen finds its pack.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        return super.getSupportParentActivityIntent().putExtra(Constants.EXTRA_PUZZLE_OBJECT, puzzle);
    }

    /**
     * The dialog calls these methods on the activity because it casts its host to
     * DialogClickListener. The fragment does the actual work.
     */
    @Override
    public void revealYesClick() {
        fragment.revealYesClick();
    }

    @Override
    public void removeYesClick() {
        fragment.removeYesClick();
    }

    @Override
    public void shuffleYesClick() {
        fragment.shuffleYesClick();
    }

    @Override
    public void dialogNoClick() {
        fragment.dialogNoClick();
    }

}
