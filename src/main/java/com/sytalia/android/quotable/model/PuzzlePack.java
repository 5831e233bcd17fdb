/*
 * A mutable holder for one puzzle pack's id, name, status values, key id and intro text, which
 * Android components can pass as a Parcel. writeToParcel writes seven fields in a fixed order, and
 * CREATOR reads them back in the same order into an instance built by the no-argument constructor.
 * The six-argument constructor leaves puzzleKeyId at 0.
 */
package com.sytalia.android.quotable.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PuzzlePack implements Parcelable {
	
	private int puzzlePackId;
	private String puzzlePackName;
	private int packCompletionStatus;
	private int packLockStatus;
	private int puzzleKeyId;
	private String introMessage;
	private int introStatus;

	@Override
	public int describeContents() {
		// Returning 0 says the parcel holds no file descriptors; only ints and Strings are
		// written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order defines the parcel layout, and createFromParcel must mirror it exactly; for
		// example, reading the name before the id would read mismatched data.
		dest.writeInt(getPuzzlePackId());
		dest.writeString(getPuzzlePackName());
		dest.writeInt(getPackCompletionStatus());
		dest.writeInt(getPackLockStatus());
		dest.writeInt(getPuzzleKeyId());
		dest.writeString(getIntroMessage());
		dest.writeInt(getIntroStatus());
	}
	
	public static final Parcelable.Creator<PuzzlePack> CREATOR = new Parcelable.Creator<PuzzlePack>() {  
    
		@Override
		public PuzzlePack createFromParcel(Parcel in) {
			// Every field, including puzzleKeyId, is set from the parcel, so the key id survives
			// even though the full constructor never sets it.
			PuzzlePack puzzlePack = new PuzzlePack();
			puzzlePack.setPuzzlePackId(in.readInt());
			puzzlePack.setPuzzlePackName(in.readString());
			puzzlePack.setPackCompletionStatus(in.readInt());
			puzzlePack.setPackLockStatus(in.readInt());
			puzzlePack.setPuzzleKeyId(in.readInt());
			puzzlePack.setIntroMessage(in.readString());
			puzzlePack.setIntroStatus(in.readInt());
			return puzzlePack;
		} 
        
		@Override
		public PuzzlePack[] newArray(int size) {
			// Parcel uses this when it reads an array of PuzzlePack; the slots start as null.
			return new PuzzlePack[size];
		}
    
	};
	
	/**
	 * puzzleKeyId is not among these parameters and keeps its default of 0.
	 */
	public PuzzlePack(int puzzlePackId, String puzzlePackName, int packCompletionStatus, int packLockStatus, String introMessage, int introStatus){
		this.puzzlePackId = puzzlePackId;
		this.puzzlePackName = puzzlePackName;
		this.packCompletionStatus = packCompletionStatus;
		this.packLockStatus = packLockStatus;
		this.introMessage = introMessage;
		this.introStatus = introStatus;
	}
	
	/**
	 * CREATOR requires this constructor; the fields start at 0 or null.
	 */
	public PuzzlePack(){
		// dummy constructor
	}

	public int getPuzzlePackId() {
		return puzzlePackId;
	}

	public void setPuzzlePackId(int puzzlePackId) {
		this.puzzlePackId = puzzlePackId;
	}

	public int getPackCompletionStatus() {
		return packCompletionStatus;
	}

	public void setPackCompletionStatus(int packCompletionStatus) {
		this.packCompletionStatus = packCompletionStatus;
	}

	public int getPackLockStatus() {
		return packLockStatus;
	}

	public void setPackLockStatus(int packLockStatus) {
		this.packLockStatus = packLockStatus;
	}

	public String getPuzzlePackName() {
		return puzzlePackName;
	}

	public void setPuzzlePackName(String puzzlePackName) {
		this.puzzlePackName = puzzlePackName;
	}

	public int getPuzzleKeyId() {
		return puzzleKeyId;
	}

	public void setPuzzleKeyId(int puzzleKeyId) {
		this.puzzleKeyId = puzzleKeyId;
	}

	public int getIntroStatus() {
		return introStatus;
	}

	public void setIntroStatus(int introStatus) {
		this.introStatus = introStatus;
	}

	public String getIntroMessage() {
		return introMessage;
	}

	public void setIntroMessage(String introMessage) {
		this.introMessage = introMessage;
	}
	
}
