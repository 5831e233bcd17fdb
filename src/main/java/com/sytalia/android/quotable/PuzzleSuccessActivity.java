package com.sytalia.android.quotable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

import java.util.Random;

/**
 * Shown after a puzzle is solved. Tapping the content area moves on to the next puzzle in the
 * pack, or back to the pack list after the last one.
 */
public class PuzzleSuccessActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Model for the puzzle object passed in through the intent for this activity
     */
    private Puzzle puzzle;
    private ImageView imageDivider2;
    private TextView textCorrect;
    private TextView textSolutionFull;
    private TextView textAuthor;
    private LinearLayout container;
    private TextView textStarBalance;
    private TextView textTitle;
    private DatabasePuzzleCollection databasePuzzleCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_sucess);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was set as the action bar on
        // the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        puzzle = getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);

        //Update the puzzle and the parent category if needed
        databasePuzzleCollection = DatabasePuzzleCollection.get(this);
        // This runs on every onCreate, so the update to status 3 is repeated each time the
        // activity is recreated.
        databasePuzzleCollection.updatePuzzleAndCategoryStatus(puzzle, Constants.COMPLETE);

        //Notify the user when a puzzle is completed correctly (play success sound)
        Utils.playSound(Constants.SOUND_SUCCESS, this);

        container = (LinearLayout) findViewById(R.id.container_puzzle_success);
        if(container != null) {
            container.setOnClickListener(this);
        }

        textTitle = (TextView) findViewById(R.id.toolbar_title);
        textTitle.setText(createWindowTitle(puzzle));

        textStarBalance = (TextView) findViewById(R.id.textToolbarStarCount);
        textStarBalance.setText(String.valueOf(Utils.getStarBalance(this)));
        textStarBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the puzzle just solved from the launching intent and forwards it to the
                // store only when it is present.
                Puzzle nextPuzzle = getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);

                Intent intent = new Intent(getApplicationContext(), StoreActivity.class);
                intent.putExtra(Constants.EXTRA_RETURN_TO_ACTIVITY, Constants.STORE_RETURN_TO_PUZZLE_SUCCESS);
                if(nextPuzzle != null) {
                    intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, nextPuzzle);
                }
                startActivity(intent);

                //Run activity transition for store activity
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        textCorrect = (TextView) findViewById(R.id.textCorrect);
        textCorrect.setText(getCongratsHeader());

        textSolutionFull = (TextView) findViewById(R.id.textSolutionFull);
        textSolutionFull.setText("\"" + puzzle.getPuzzleSuccessMessage() + "\"");

        textAuthor = (TextView) findViewById(R.id.textAuthor);
        textAuthor.setText(" -- " + puzzle.getPuzzleTitle());
    }

    private String createWindowTitle(Puzzle puzzle) {
        // Falls back to a fixed title when no puzzle extra was passed.
        return (puzzle != null ? puzzle.getPuzzleTitle() : "Quotability");
    }

    /**
     * Up goes to this puzzle's pack details, handing on the puzzle so that screen finds its pack.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        return super.getSupportParentActivityIntent().putExtra(Constants.EXTRA_PUZZLE_OBJECT, puzzle);
    }

    public String getCongratsHeader() {
        String[] headers = {"CONGRATS!", "CORRECT!", "RIGHT YOU ARE!", "GOOD JOB!", "WAY TO GO!", "THAT'S RIGHT!", "NICE WORK!", "YOU GOT IT!"};

        //Select a random header
        Random rand = new Random();
        // nextInt(headers.length) gives 0 to 7 here, so any of the eight headers can be chosen.
        // Adding a header needs no other change.
        int index = rand.nextInt(headers.length);

        return headers[index];
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(Constants.SOUND_REGULAR_CLICK, getApplication());

        //Get the number of puzzles in the indicated pack
        int puzzleCount = databasePuzzleCollection.getPuzzleCount(puzzle.getPuzzlePackId());
        //If the puzzle selected is last in the list, return to the Puzzle selection screen
        if(puzzleCount <= puzzle.getPuzzleNumber()) {
            Intent intent = new Intent(this, PuzzlePackListActivity.class);
            startActivity(intent);

            //Run activity transition for puzzle pack list activity
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (puzzleCount > puzzle.getPuzzleNumber()) {
            //Return the next puzzle in the same pack
            Puzzle nextPuzzle = databasePuzzleCollection.getPuzzle(puzzle.getPuzzlePackId(), puzzle.getPuzzleNumber() + 1);
            Intent intent = new Intent(this, PuzzleDetailsActivity.class);
            //Pass the next puzzle to the detail activity
            intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, nextPuzzle);
            startActivity(intent);

            //Run activity transition for puzzle detail activity
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            //Puzzle status error was encountered, send the function result to the log for troubleshooting
            Log.d(Constants.TAG, "The puzzle count returned in this category is " + puzzleCount);
        }
    }
}
