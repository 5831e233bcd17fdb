/*
 * Runs one quote puzzle screen. It reads a Puzzle from the hosting activity's intent, shows its
 * clue, masks each solution word, and lays out the shuffled extra-letter tiles in two to four
 * rows. Tapping a tile copies its one or two letters into the first blank slot that fits and tags
 * the tile with that word and position; tapping it again puts the mask back there. Once no blanks
 * remain, the words are compared with the uppercased solution. Tile text colour serves as the
 * selected flag everywhere, and the public reveal, remove and shuffle handlers share the fields
 * that onCreateView sets up, so they rely on it having run.
 */
package com.sytalia.android.quotable;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalia.android.quotable.db.DatabasePuzzleCollection;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.util.Constants;
import com.sytalia.android.quotable.util.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * The fragment itself is the click listener for every letter tile built in generateLetterTile; the
 * three hint buttons get their own anonymous listeners.
 */
public class PuzzleDetailsActivityFragment extends Fragment implements View.OnClickListener {

    private TextView textPuzzleClue;
    private TextView textSolution1;
    private TextView textSolution2;
    /**
     * Assigned only when the solution has a third part; otherwise it stays null, and the methods
     * that read it check for null or for the solution length first.
     */
    private TextView textSolution3;
    private ImageView imageSolutionDivider2;
    private Button buttonReveal;
    private Button buttonRemove;
    private Button buttonShuffle;
    private LinearLayout layoutLetterRow1;
    private LinearLayout layoutLetterRow2;
    private LinearLayout layoutLetterRow3;
    private LinearLayout layoutLetterRow4;
    /**
     * Uppercased solution parts split on "|AND|". checkSolutionStatus uses them as the answer key,
     * and revealYesClick takes revealed letters from them.
     */
    private String[] puzzleSolution;
    private Puzzle currentPuzzle;
    /**
     * Tiles in their shuffled board order. removeYesClick blanks entries in place, and every
     * drawLetterBoard call replaces the whole array.
     */
    private String[] letterTiles;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public PuzzleDetailsActivityFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_puzzle_details, container, false);

        // The puzzle arrives as a Parcelable extra on the activity's intent, and everything below
        // dereferences it without a check.
        currentPuzzle = getActivity().getIntent().getParcelableExtra(Constants.EXTRA_PUZZLE_OBJECT);
        textPuzzleClue = (TextView)view.findViewById(R.id.textPuzzleClue);
        textPuzzleClue.setText(currentPuzzle.getPuzzleClue());

        puzzleSolution = buildSolutionContainer(view, currentPuzzle.getPuzzleSolution());

        layoutLetterRow1 = (LinearLayout)view.findViewById(R.id.letter_board_row_1);
        layoutLetterRow2 = (LinearLayout)view.findViewById(R.id.letter_board_row_2);
        layoutLetterRow3 = (LinearLayout)view.findViewById(R.id.letter_board_row_3);
        layoutLetterRow4 = (LinearLayout)view.findViewById(R.id.letter_board_row_4);

        // drawLetterBoard adds tiles to the four row fields, so it must run after they are looked
        // up.
        drawLetterBoard(currentPuzzle);

        buttonReveal = (Button)view.findViewById(R.id.buttonRevealLetters);
        buttonRemove = (Button)view.findViewById(R.id.buttonRemoveLetters);
        buttonShuffle = (Button)view.findViewById(R.id.buttonShuffleLetters);

        buttonReveal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.playSound(Constants.SOUND_REGULAR_CLICK, getActivity());
                // The balance is only checked here. The stars are deducted in revealYesClick, and
                // only after a tile is actually revealed.
                if (Utils.getStarBalance(getActivity()) < Constants.STAR_COST_REVEAL) {
                    showGetStarSnackbar(v);
                } else {
                    PopupDialog dialog = new PopupDialog(getActivity(), "Use 10 stars to reveal a correct letter?", PopupDialog.REVEAL);
                    dialog.show();
                }
            }
        });
        buttonRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.playSound(Constants.SOUND_REGULAR_CLICK, getActivity());
                // As with Reveal, stars are deducted later, in removeYesClick, and only when a bad
                // tile is found.
                if (Utils.getStarBalance(getActivity()) < Constants.STAR_COST_REMOVE) {
                    showGetStarSnackbar(v);
                } else {
                    PopupDialog dialog = new PopupDialog(getActivity(), "Use 10 stars to remove an invalid letter?", PopupDialog.REMOVE);
                    dialog.show();
                }
            }
        });
        buttonShuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.playSound(Constants.SOUND_REGULAR_CLICK, getActivity());
                // Shuffle costs no stars, so no balance check is made before the dialog.
                PopupDialog dialog = new PopupDialog(getActivity(), "Would you like to reset the board and shuffle the letters? You will lose your progress on this board.", PopupDialog.SHUFFLE);
                dialog.show();
            }
        });

        return view;
    }

    private String[] buildSolutionContainer(View view, String solution) {
        // The text is uppercased before splitting, so "|and|" also separates parts. split takes a
        // regex, so the pipes are quoted. For example, "rock|and|roll" gives ROCK and ROLL. At
        // least two parts are required, because index 1 is read below.
        String[] arrSolution = solution.toUpperCase().split(Pattern.quote("|AND|"));
        float textSize = 22.0F;
        // The size depends on the total letter count, with spaces inside a part counted. Eight
        // letters keep 22sp, 20 letters drop it to 19sp, and 30 letters drop it to 16sp.
        int solutionLength = getTextLength(arrSolution);

        if (solutionLength > 16 &&
                solutionLength <= 25) {
            textSize = 19.0F;
        } else if (solutionLength > 25) {
            textSize = 16.0F;
        }

        textSolution1 = (TextView)view.findViewById(R.id.textWord1);
        textSolution1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textSolution1.setText(generateStringMask(arrSolution[0]));
        textSolution2 = (TextView)view.findViewById(R.id.textWord2);
        textSolution2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textSolution2.setText(generateStringMask(arrSolution[1]));

        // With two parts, the second divider is hidden and textSolution3 is left null. A third
        // part gets the same size and a full mask.
        if (arrSolution.length == 2) {
            imageSolutionDivider2 = (ImageView)view.findViewById(R.id.imageDivider2);
            imageSolutionDivider2.setVisibility(View.GONE);
        } else if (arrSolution.length == 3) {
            textSolution3 = (TextView)view.findViewById(R.id.textWord3);
            textSolution3.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            textSolution3.setText(generateStringMask(arrSolution[2]));
        }

        return arrSolution;
    }

    private void drawLetterBoard(Puzzle currentPuzzle) {
        // Trims the list, uppercases it, and splits on a comma plus any spaces. For example, "ab,
        // c,d " becomes AB, C and D. The rest of the code handles tiles of one or two letters.
        letterTiles = currentPuzzle.getPuzzleExtraLetters().trim().toUpperCase().split(",[ ]*");
        // The array is shuffled in place, so letterTiles keeps the same order the tiles are drawn
        // in.
        letterTiles = shuffleArray(letterTiles);
        int totalTiles = letterTiles.length;
        // Rows are filled in order, row 1 first. Each row takes rowLengths[i] tiles from the
        // shuffled array, or what is left of it.
        int[] rowLengths = getRowLengths(totalTiles);

        // Rows beyond the chosen layout are hidden, so the board shows only two or three rows when
        // fewer are needed.
        if (rowLengths.length == 2) {
            layoutLetterRow3.setVisibility(View.GONE);
            layoutLetterRow4.setVisibility(View.GONE);
        } else if (rowLengths.length == 3) {
            layoutLetterRow4.setVisibility(View.GONE);
        }

        // j counts tiles across all rows, while k counts within one row. The j bound lets the last
        // row come up short. For example, 9 tiles with {3, 4, 3} put 3, 4 and then 2 tiles in the
        // rows.
        for (int i = 0, j = 0; i < rowLengths.length; i++) {
            for (int k = 0; k < rowLengths[i] && j < totalTiles; k++, j++) {
                TextView tv = generateLetterTile(letterTiles[j]);
                switch (i) {
                    case 0:
                        layoutLetterRow1.addView(tv);
                        break;
                    case 1:
                        layoutLetterRow2.addView(tv);
                        break;
                    case 2:
                        layoutLetterRow3.addView(tv);
                        break;
                    case 3:
                        layoutLetterRow4.addView(tv);
                        break;
                }
            }
        }
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    private int[] getRowLengths(int totalTiles) {
        int[] rowLengths = null;

        if (totalTiles <= 5) {
            rowLengths = new int[]{2, 3};
        } else if (totalTiles <= 7) {
            rowLengths = new int[]{3, 4};
        } else if (totalTiles <= 10) {
            rowLengths = new int[]{3, 4, 3};
        } else if (totalTiles <= 12) {
            rowLengths = new int[]{4, 5, 4};
        } else if (totalTiles <= 14) {
            rowLengths = new int[]{3, 4, 3, 4};
        } else if (totalTiles <= 18) {
            rowLengths = new int[]{4, 5, 4, 5};
        } else if (totalTiles <= 22) {
            rowLengths = new int[]{5, 6, 5, 6};
        } else if (totalTiles <= 26) {
            rowLengths = new int[]{6, 7, 6, 7};
        } else {
            Log.d(Constants.TAG, "Invalid number of letter tiles. Might as well error here, because it will error later.");
            try {
                throw new Exception("Invalid number of letter tiles.");
            } catch (Exception e) {
                Log.d(Constants.TAG, "Oh, shit, we encountered an exception trying to throw an exception. We must go deeper.");
                e.printStackTrace();
            }
        }

        return rowLengths;
    }

    // Implementing Fisher–Yates shuffle
    private String[] shuffleArray(String[] ar)
    {
        // Shuffles the passed array in place and returns the same array.
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--)
        {
            // nextInt(i + 1) can return i itself, which lets an element stay where it is. This
            // keeps every ordering equally likely.
            int index = rnd.nextInt(i + 1);
            String temp = ar[index];
            ar[index] = ar[i];
            ar[i] = temp;
        }
        return ar;
    }

    private TextView generateLetterTile(String tileContents) {
        TextView tv = new TextView(getActivity());
        // A unique id is set on every tile created at run time.
        tv.setId(generateViewId());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.setMargins((int)getResources().getDimension(R.dimen.letter_tile_left_margin),
                (int)getResources().getDimension(R.dimen.letter_tile_top_margin),
                (int)getResources().getDimension(R.dimen.letter_tile_right_margin),
                (int)getResources().getDimension(R.dimen.letter_tile_bottom_margin));
        tv.setLayoutParams(params);
        tv.setPadding(
                (int)getResources().getDimension(R.dimen.letter_tile_padding),
                (int)getResources().getDimension(R.dimen.letter_tile_padding),
                (int)getResources().getDimension(R.dimen.letter_tile_padding),
                (int)getResources().getDimension(R.dimen.letter_tile_padding)
        );

        tv.setGravity(Gravity.CENTER);

        // This is the free-tile background. onClick and revealYesClick swap it for
        // bg_letters_pressed when a tile is placed.
        tv.setBackground(getResources().getDrawable(R.drawable.bg_letters_states));

        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The text colour doubles as the selected flag. colorPrimaryText means free and
        // colorTextIcons means placed; onClick, revealYesClick and removeYesClick compare against
        // these colours.
        tv.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        tv.setTypeface(null, Typeface.BOLD);

        // The width dimension bounds both width and height, so every tile is the same fixed square
        // whatever its text.
        tv.setMaxWidth((int)getResources().getDimension(R.dimen.letter_tile_width));
        tv.setMinWidth((int)getResources().getDimension(R.dimen.letter_tile_width));
        tv.setMaxHeight((int)getResources().getDimension(R.dimen.letter_tile_width));
        tv.setMinHeight((int)getResources().getDimension(R.dimen.letter_tile_width));
        tv.setText(tileContents);
        // Tile taps go to this fragment's onClick.
        tv.setOnClickListener(this);

        return tv;
    }

    private int generateViewId() {
        // View.generateViewId exists only from API 17, so older devices use the helper in Utils.
        if (Build.VERSION.SDK_INT < 17) {
            return Utils.generateViewId();
        } else {
            return View.generateViewId();
        }
    }

    /**
     * Sums the part lengths, counting spaces inside a part. For example, ROCK and ROLL give 8.
     */
    private int getTextLength(String[] parts) {
        int count = 0;

        for (int i = 0; i < parts.length; i++) {
            count += parts[i].length();
        }

        return count;
    }

    /**
     * Keeps spaces and masks every other character, so gaps inside a part stay visible. For
     * example, "NEW YORK" becomes three mask characters, a space and four mask characters.
     */
    private String generateStringMask(String original) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < original.length(); i++) {
            if (original.charAt(i) == ' ') {
                buffer.append(" ");
            } else {
                buffer.append(Constants.MASK_CHAR);
            }
        }

        return buffer.toString();
    }

    /**
     * Gives the blank that a tile's letters replace: "-" for one letter and MASK_STRING for two.
     * Text of any other length is returned unchanged.
     */
    private String generatePartialMask(String letters) {
        if (letters.length() == 1) {
            letters = "-";
        } else if (letters.length() == 2) {
            letters = Constants.MASK_STRING;
        }

        return letters;
    }

    private void showGetStarSnackbar(View view) {
        // The action opens the store with a return marker and the current puzzle as extras, using
        // a fade transition.
        Snackbar snackbar = Snackbar
                .make(view, getResources().getString(R.string.snackbar_no_stars_left), Snackbar.LENGTH_LONG)
                .setAction(getResources().getString(R.string.snackbar_action_more_stars), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), StoreActivity.class);
                        intent.putExtra(Constants.EXTRA_RETURN_TO_ACTIVITY, Constants.STORE_RETURN_TO_PUZZLE_DETAILS);
                        intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, currentPuzzle);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * The base message is followed by a blank line and the balance. A balance of 1 gives "1 star
     * left", while 0 or 12 give "stars".
     */
    private String buildDialogMessage(String baseMessage, int starBalance) {
        StringBuilder builder = new StringBuilder();
        builder.append(baseMessage).append(" ").append("\n\n");

        builder.append(String.valueOf(starBalance)).append(" star");

        if (starBalance != 1) {
            builder.append("s");
        }

        builder.append(" left");

        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        // getClass() equality matches only plain TextViews, so Buttons, which subclass TextView,
        // are ignored. Tiles are plain TextViews from generateLetterTile.
        if (v.getClass() == TextView.class) {
            Utils.playSound(Constants.SOUND_SHORT_CLICK, getActivity());
            TextView pressedTextView = (TextView) v;
            if (pressedTextView.getCurrentTextColor() == getResources().getColor(R.color.colorPrimaryText)) {
                // Room is checked before the colour changes. A tile with nowhere to go therefore
                // stays free, and the user sees "Try again".
                if (areWordsFilled(pressedTextView.getText().toString())) {
                    alertNotSolved();
                } else {
                    pressedTextView.setTextColor(getResources().getColor(R.color.colorTextIcons));
                    pressedTextView.setBackground(getResources().getDrawable(R.drawable.bg_letters_pressed));
                    addSelectedTileToSolution(pressedTextView);

                    // The answer is compared only once every blank has been filled.
                    if (solutionIsFilled()) {
                        checkSolutionStatus();
                    }
                }
            } else if (pressedTextView.getCurrentTextColor() == getResources().getColor(R.color.colorTextIcons)) {
                // A placed tile is tapped again: its free look is restored and the mask goes back
                // where its letters sit.
                pressedTextView.setTextColor(getResources().getColor(R.color.colorPrimaryText));
                pressedTextView.setBackground(getResources().getDrawable(R.drawable.bg_letters_states));
                removeTileFromSolution(pressedTextView);
            }
        }
    }

    private void removeTileFromSolution(TextView tile) {
        String lettersToRemove = tile.getText().toString();
        // The tile's tag holds the word and the position it filled, so its own letters are
        // re-masked even when the same letters occur earlier.
        int[] place = (int[]) tile.getTag();
        // place[0] picks the word view, and place[1] is where the tile's letters start within it.
        TextView word = new TextView[] {textSolution1, textSolution2, textSolution3}[place[0]];
        String text = word.getText().toString();
        // Puts the mask back over exactly the tile's letters. For example, with word text "CAT"
        // and tile "AT" tagged {1, 1}, the result is "C" followed by MASK_STRING.
        word.setText(text.substring(0, place[1]) + generatePartialMask(lettersToRemove) + text.substring(place[1] + lettersToRemove.length()));
    }

    private void addSelectedTileToSolution(TextView view) {
        String textOne = textSolution1.getText().toString();
        String textTwo = textSolution2.getText().toString();
        String textThree = null;

        if (textSolution3 != null) {
            textThree = textSolution3.getText().toString();
        }

        // A one-letter tile needs a single blank; a two-letter tile needs two adjacent blanks.
        int numSpacesNeeded = view.getText().length();
        // The tile keeps the word and position it fills, for removeTileFromSolution.
        String mask = generatePartialMask(view.getText().toString());

        // Words are tried in order 1, 2, 3. indexOf(mask) finds the same first occurrence that
        // replaceFirst overwrites, so the tag points at this tile's own letters.
        if (isEnoughBlankSpaces(textOne, numSpacesNeeded)) {
            view.setTag(new int[] {0, textOne.indexOf(mask)});
            textSolution1.setText(generateUpdatedSolutionString(textOne, view.getText().toString(), numSpacesNeeded));
        } else if (isEnoughBlankSpaces(textTwo, numSpacesNeeded)) {
            view.setTag(new int[] {1, textTwo.indexOf(mask)});
            textSolution2.setText(generateUpdatedSolutionString(textTwo, view.getText().toString(), numSpacesNeeded));
        } else if (textThree != null) { // null-check first...
            if (isEnoughBlankSpaces(textThree, numSpacesNeeded)) {
                view.setTag(new int[] {2, textThree.indexOf(mask)});
                textSolution3.setText(generateUpdatedSolutionString(textThree, view.getText().toString(), numSpacesNeeded));
            }
        }
    }

    private boolean isEnoughBlankSpaces(String stringToCheck, int numBlankSpacesNeeded) {
        boolean result = false;

        // Lengths other than 1 or 2 always get false.
        if (numBlankSpacesNeeded == 1) {
            if (stringToCheck.indexOf(Constants.MASK_CHAR) != -1) {
                result = true;
            }
        } else if (numBlankSpacesNeeded == 2) {
            if (stringToCheck.contains(Constants.MASK_STRING)) {
                result = true;
            }
        }

        return result;
    }

    private void checkSolutionStatus() {
        // arrGuess is sized to puzzleSolution so Arrays.equals compares part by part. Masking
        // keeps spaces and the tiles are uppercased, so a correct fill matches exactly.
        String[] arrGuess = new String[puzzleSolution.length];

        arrGuess[0] = textSolution1.getText().toString();
        arrGuess[1] = textSolution2.getText().toString();

        if (puzzleSolution.length == 3) {
            arrGuess[2] = textSolution3.getText().toString();
        }

        if (Arrays.equals(arrGuess, puzzleSolution)) {
            alertSolved();
        } else {
            alertNotSolved();
        }
    }

    private boolean areWordsFilled(String selectedTileText) {
        StringBuilder builder = new StringBuilder();
        // Joining the parts with a space means a blank at the end of one word and a blank at the
        // start of the next never count as an adjacent pair.
        builder.append(textSolution1.getText().toString()).append(" ");
        builder.append(textSolution2.getText().toString());

        if (textSolution3 != null) {
            builder.append(" ").append(textSolution3.getText().toString());
        }

        String currentGuess = builder.toString();
        int count = 0;

        for (int i = 0; i < currentGuess.length(); i++) {
            if (currentGuess.charAt(i) == Constants.MASK_CHAR) {
                count += 1;
            }
        }

        boolean result = false;

        // With one blank left, a two-letter tile gives true. With three blanks and no two
        // adjacent, a two-letter tile also gives true. A one-letter tile with at least one blank
        // gives false.
        if (count < selectedTileText.length()) {
            result = true;
        } else   {
            if (selectedTileText.length() == 1) {
                result = false;
            } else if (!currentGuess.contains(Constants.MASK_STRING)) {
                result = true;
            }
        }

        return result;
    }

    private boolean solutionIsFilled() {
        boolean result = true;
        String textOne = textSolution1.getText().toString();
        String textTwo = textSolution2.getText().toString();
        String textThree = null;

        if (textSolution3 != null) {
            textThree = textSolution3.getText().toString();
        }

        // Filled means no shown word still contains MASK_CHAR.
        if (textOne.indexOf(Constants.MASK_CHAR) != -1) {
            result = false;
        } else if (textTwo.indexOf(Constants.MASK_CHAR) != -1) {
            result = false;
        } else if (textThree != null) {
            if (textThree.indexOf(Constants.MASK_CHAR) != -1) {
                result = false;
            }
        }

        return  result;
    }

    private String generateUpdatedSolutionString(String oldString, String selectedTileString, int length) {
        String result = null;

        if (length == 1) {
            // replaceFirst treats its first argument as a regex. "-" matches itself, and
            // MASK_STRING is read as a pattern too. Lengths other than 1 or 2 return null.
            result = oldString.replaceFirst("-", selectedTileString);
        } else if (length == 2) {
            result = oldString.replaceFirst(Constants.MASK_STRING, selectedTileString);
        }

        return result;
    }

    private void alertSolved() {
        DatabasePuzzleCollection puzzleCollection = DatabasePuzzleCollection.get(getActivity());
        // Stars are awarded only when isNewSolve reports a first solve, before moving on to the
        // success screen.
        if (puzzleCollection.isNewSolve(currentPuzzle.getPuzzleKeyId())) {
            Utils.increaseStarBalanceBy(getActivity(), Constants.STAR_AWARD_SOLVED_PUZZLE);
        }

        Intent intent = new Intent(getContext(), PuzzleSuccessActivity.class);
        intent.putExtra(Constants.EXTRA_PUZZLE_OBJECT, currentPuzzle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void alertNotSolved() {
        // The snackbar is anchored on the first letter row.
        Snackbar.make(layoutLetterRow1, "Try again", Snackbar.LENGTH_SHORT).show();
    }

    public void revealYesClick() {
        TextView[] views= new TextView[] {textSolution1, textSolution2, textSolution3};
        TextView view = null;
        int wordPosition = 0;
        boolean hasTwo = false;
        int position = 0;

        // The scan stops at the first blank in word order, because every branch that finds one
        // breaks.
        for (int i = 0; i < views.length; i++) {
            // a two-word solution has no third word view
            if (views[i] == null) {
                continue;
            }
            int pos = views[i].getText().toString().indexOf(Constants.MASK_CHAR);
            if (pos != -1) {
                view = views[i];
                wordPosition = i;
                position = pos;
                // hasTwo is set only when the blank is not the last character and the next one is
                // also a blank.
                if (pos != views[i].getText().length() - 1) {
                    if (views[i].getText().toString().charAt(pos + 1) == Constants.MASK_CHAR) {
                        hasTwo = true;
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        if (view != null) {
            // Ok, so now we know which word, and we know the exact index of the first Blank Space ('-')
            String letterToReveal = null;
            String lettersToReveal = null;
            // For example, if the word is "CAT" with blanks at 1 and 2, letterToReveal is "A" and
            // lettersToReveal is "AT". Without hasTwo, lettersToReveal stays null, so only
            // single-letter tiles can match.
            if (hasTwo) {
                lettersToReveal = puzzleSolution[wordPosition].substring(position, position + 2);
                letterToReveal = String.valueOf(puzzleSolution[wordPosition].charAt(position));
            } else {
                letterToReveal = String.valueOf(puzzleSolution[wordPosition].charAt(position));
            }

            LinearLayout[] containers = {layoutLetterRow1, layoutLetterRow2, layoutLetterRow3, layoutLetterRow4};

            boolean found = false;
            TextView foundView = null;
            // Rows are searched in order for the first visible, free tile that matches. Tiles
            // hidden by Remove and tiles already placed are skipped.
            for (int i = 0; i < containers.length; i++) {
                if (containers[i] != null) {
                    for (int j = 0; j < containers[i].getChildCount(); j++) {
                        TextView v = (TextView)containers[i].getChildAt(j);
                        if (v.getVisibility() == View.VISIBLE) {
                            if (v.getCurrentTextColor() == (getResources().getColor(R.color.colorPrimaryText))) {
                                String tile = v.getText().toString();
                                if (tile.length() == 1) {
                                    if (tile.equals(letterToReveal)) {
                                        found = true;
                                        foundView = v;
                                        break;
                                    }
                                } else if (tile.length() == 2) {
                                    if (tile.equals(lettersToReveal)) {
                                        found = true;
                                        foundView = v;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (found) {
                    break;
                }
            }

            if (found) {
                // update the foundView letterTile
                foundView.setTextColor(getResources().getColor(R.color.colorTextIcons));
                foundView.setBackground(getResources().getDrawable(R.drawable.bg_letters_pressed));
                // The tag has the same form as in addSelectedTileToSolution, so a later tap or
                // removeYesClick can undo the reveal.
                foundView.setTag(new int[] {wordPosition, position});
                // update the second part holding the guess characters
                StringBuilder newAnswer;
                String oldAnswer = view.getText().toString();
                newAnswer = new StringBuilder(oldAnswer);

                if (foundView.getText().length() == 1) {
                    newAnswer.setCharAt(position, foundView.getText().charAt(0));
                } else {
                    newAnswer.setCharAt(position, foundView.getText().charAt(0));
                    newAnswer.setCharAt((position + 1), foundView.getText().charAt(1));
                }

                view.setText(newAnswer.toString());
                // Stars are charged only on this path; both failure dialogs below cost nothing.
                Utils.decreaseStarBalanceBy(getContext(), Constants.STAR_COST_REVEAL);

                if (solutionIsFilled()) {
                    checkSolutionStatus();
                }
            } else {
                String message = "The  tile to reveal at the next open position is either too long or is already being used. Deselect some tiles, and use the Reveal hint again.";

                PopupDialogNoButtons dialog = new PopupDialogNoButtons(getActivity(), message, null);
                dialog.show();
            }
        } else {
            String message = "There are no tiles to reveal. Come on, you can get this!";

            PopupDialogNoButtons dialog = new PopupDialogNoButtons(getActivity(), message, null);
            dialog.show();
        }
    }

    public void shuffleYesClick() {
        LinearLayout[] containers = {layoutLetterRow1, layoutLetterRow2, layoutLetterRow3, layoutLetterRow4};

        for (int i = 0; i < containers.length; i++) {
            if (containers[i] != null) {
                // removeAllViews drops the old tiles together with their tags.
                containers[i].removeAllViews();
            }
        }

        // The board is rebuilt from the puzzle's extra letters, so tiles hidden by Remove come
        // back and letterTiles is replaced.
        drawLetterBoard(currentPuzzle);

        // No tile is placed any more, so every word goes back to a full mask.
        textSolution1.setText(generateStringMask(puzzleSolution[0]));
        textSolution2.setText(generateStringMask(puzzleSolution[1]));

        if (puzzleSolution.length == 3) {
            textSolution3.setText(generateStringMask(puzzleSolution[2]));
        }
    }

    public void removeYesClick() {
        // The parts are joined with single spaces. For example, "SALT|AND|PEPPER" becomes "SALT
        // PEPPER".
        String solutionLine = currentPuzzle.getPuzzleSolution().toUpperCase().replaceAll(Pattern.quote("|AND|"), " ");
        String badTile = null;

        for (int i = 0; i < letterTiles.length; i++) {
            // This is a substring test. A tile "TP" counts as bad even though T and P both appear,
            // because they are never adjacent. The first bad tile in shuffled order is chosen.
            if (! solutionLine.contains(letterTiles[i])) {
                Log.d(Constants.TAG, "FOUND THE BAD TILE: solutionLine: " + solutionLine + " does NOT contain this letter tile: " + letterTiles[i]);
                badTile = letterTiles[i];
                break;
            }
        }

        // Arrays.asList writes through to its array, so the replaceAll below changes the
        // letterTiles field itself.
        if (badTile != null && ! badTile.equals("")) {
            // Blank every entry of the removed tile, so the next Remove looks for another bad tile.
            Collections.replaceAll(Arrays.asList(letterTiles), badTile, "");
            // Now iterate through all four rows and hide every tile showing the bad letters
            LinearLayout[] containers = {layoutLetterRow1, layoutLetterRow2, layoutLetterRow3, layoutLetterRow4};

            for (int i = 0; i < containers.length; i++) {
                // Rows hidden with GONE hold no tiles and are skipped.
                if (containers[i].getVisibility() == View.VISIBLE) {
                    int count = containers[i].getChildCount();
                    for (int j = 0; j < count; j++) {
                        TextView tempView = (TextView)containers[i].getChildAt(j);
                        if (tempView != null) {
                            if (tempView.getVisibility() == View.VISIBLE) {
                                if (tempView.getText().equals(badTile)) {
                                    // INVISIBLE keeps the tile's slot so the row does not reflow.
                                    // revealYesClick's VISIBLE check then skips it.
                                    tempView.setVisibility(View.INVISIBLE);
                                    // A bad tile that was already placed also has its letters
                                    // re-masked in the solution.
                                    if (tempView.getCurrentTextColor() == getResources().getColor(R.color.colorTextIcons)) {
                                        removeTileFromSolution(tempView);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Stars are charged once per Remove, however many copies of the bad tile were hidden.
            Utils.decreaseStarBalanceBy(getContext(), Constants.STAR_COST_REMOVE);
        } else {
            String message = "There are no bad tiles to remove from the board. No stars used.";

            PopupDialogNoButtons dialog = new PopupDialogNoButtons(getActivity(), message, null);
            dialog.show();
        }
    }

    public void dialogNoClick() {
        // Nothing to do when a dialog is declined
    }
}
