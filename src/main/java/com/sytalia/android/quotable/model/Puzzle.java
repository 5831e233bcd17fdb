/*
 * A mutable holder for one puzzle's numeric identifiers, text fields and integer status values,
 * which Android components can pass to each other as a Parcel. writeToParcel writes twelve fields
 * in a fixed order. CREATOR builds an instance with the no-argument constructor and reads the
 * fields back in that same order through the setters, so the two sequences have to stay matched
 * field for field. The eleven-argument constructor fills every field except puzzleKeyId, which
 * stays 0 until setPuzzleKeyId is called.
 */
package com.sytalia.android.quotable.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Puzzle implements Parcelable {
	private int puzzleId;
	private int puzzleNumber;
	private String puzzleTitle;
	private String puzzleClue;
	private int puzzlePackId;
	private String puzzleSolution;
	private String puzzleExtraLetters;
	private String puzzleCredit;
	private String puzzleSuccessMessage;
	private int puzzleLockStatus;
	private int puzzleCompletionStatus;
	private int puzzleKeyId;

	@Override
	public int describeContents() {
		// Returning 0 says the parcel carries no special objects such as file descriptors, which
		// holds because only ints and Strings are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the parcel format: createFromParcel must read the same types in the
		// same order, and adding, removing or reordering a field on one side alone shifts every
		// later read.
		dest.writeInt(getPuzzleId());
		dest.writeInt(getPuzzleNumber());
		// Parcel.writeString accepts null and readString returns null for it, so null text fields
		// survive the round trip.
		dest.writeString(getPuzzleTitle());
		dest.writeString(getPuzzleClue());
		dest.writeInt(getPuzzlePackId());
		dest.writeString(getPuzzleSolution());
		dest.writeString(getPuzzleExtraLetters());
		dest.writeString(getPuzzleCredit());
		dest.writeString(getPuzzleSuccessMessage());
		dest.writeInt(getPuzzleLockStatus());
		dest.writeInt(getPuzzleCompletionStatus());
		dest.writeInt(getPuzzleKeyId());
	}
	
	public static final Parcelable.Creator<Puzzle> CREATOR = new Parcelable.Creator<Puzzle>(){
        
		@Override
		public Puzzle createFromParcel(Parcel in) {
			// Starting from the empty constructor means every field, including puzzleKeyId, comes
			// only from the parcel.
			Puzzle puzzle = new Puzzle();
			puzzle.setPuzzleId(in.readInt());
			puzzle.setPuzzleNumber(in.readInt());
			puzzle.setPuzzleTitle(in.readString());
			puzzle.setPuzzleClue(in.readString());
			puzzle.setPuzzlePackId(in.readInt());
			puzzle.setPuzzleSolution(in.readString());
			puzzle.setPuzzleExtraLetters(in.readString());
			puzzle.setPuzzleCredit(in.readString());
			puzzle.setPuzzleSuccessMessage(in.readString());
			puzzle.setPuzzleLockStatus(in.readInt());
			puzzle.setPuzzleCompletionStatus(in.readInt());
			puzzle.setPuzzleKeyId(in.readInt());
			return puzzle;
		} 
        
		@Override
		public Puzzle[] newArray(int size) {
			// Parcel calls this when it reads an array of Puzzle; the new array holds only nulls
			// until it is filled.
			return new Puzzle[size];
		}
	
	};
	
	/**
	 * puzzleKeyId is not a parameter here, so an instance built this way holds 0 for it.
	 */
	public Puzzle(int puzzleId, int puzzleNumber, String puzzleTitle, String puzzleClue,
			int puzzlePackId, String puzzleSolution, String puzzleExtraLetters, String puzzleCredit,
			String puzzleSuccessMessage, int puzzleLockStatus, int puzzleCompletionStatus){
		this.puzzleId = puzzleId;
		this.puzzleNumber = puzzleNumber;
		this.puzzleTitle = puzzleTitle;
		this.puzzleClue = puzzleClue;
		this.puzzlePackId = puzzlePackId;
		this.puzzleSolution = puzzleSolution;
		this.puzzleExtraLetters = puzzleExtraLetters;
		this.puzzleCredit = puzzleCredit;
		this.puzzleSuccessMessage = puzzleSuccessMessage;
		this.puzzleLockStatus = puzzleLockStatus;
		this.puzzleCompletionStatus = puzzleCompletionStatus;
	}

	/**
	 * CREATOR needs this constructor; until the setters run, the ints are 0 and the Strings are
	 * null.
	 */
	public Puzzle() {
		// dummy constructor
	}

	public int getPuzzleId() {
		return puzzleId;
	}

	public void setPuzzleId(int puzzleId) {
		this.puzzleId = puzzleId;
	}
	
	public int getPuzzleNumber() {
		return puzzleNumber;
	}

	public void setPuzzleNumber(int puzzleNumber) {
		this.puzzleNumber = puzzleNumber;
	}

	public int getPuzzlePackId() {
		return puzzlePackId;
	}

	public void setPuzzlePackId(int puzzlePackId) {
		this.puzzlePackId = puzzlePackId;
	}

	public int getPuzzleLockStatus() {
		return puzzleLockStatus;
	}

	public void setPuzzleLockStatus(int puzzleLockStatus) {
		this.puzzleLockStatus = puzzleLockStatus;
	}

	public int getPuzzleCompletionStatus() {
		return puzzleCompletionStatus;
	}

	public void setPuzzleCompletionStatus(int puzzleCompletionStatus) {
		this.puzzleCompletionStatus = puzzleCompletionStatus;
	}

	public String getPuzzleTitle() {
		return puzzleTitle;
	}

	public void setPuzzleTitle(String puzzleTitle) {
		this.puzzleTitle = puzzleTitle;
	}

	public String getPuzzleClue() {
		return puzzleClue;
	}

	public void setPuzzleClue(String puzzleClue) {
		this.puzzleClue = puzzleClue;
	}

	public String getPuzzleSolution() {
		return puzzleSolution;
	}

	public void setPuzzleSolution(String puzzleSolution) {
		this.puzzleSolution = puzzleSolution;
	}

	public String getPuzzleExtraLetters() {
		return puzzleExtraLetters;
	}

	public void setPuzzleExtraLetters(String puzzleExtraLetters) {
		this.puzzleExtraLetters = puzzleExtraLetters;
	}

	public String getPuzzleCredit() {
		return puzzleCredit;
	}

	public void setPuzzleCredit(String puzzleCredit) {
		this.puzzleCredit = puzzleCredit;
	}

	public String getPuzzleSuccessMessage() {
		return puzzleSuccessMessage;
	}

	public void setPuzzleSuccessMessage(String puzzleSuccessMessage) {
		this.puzzleSuccessMessage = puzzleSuccessMessage;
	}

	/**
	 * This is the only field that the full constructor leaves unset, yet it is still written to
	 * and read from the parcel.
	 */
	public int getPuzzleKeyId() {
		return puzzleKeyId;
	}

	public void setPuzzleKeyId(int puzzleKeyId) {
		this.puzzleKeyId = puzzleKeyId;
	}
	
}
