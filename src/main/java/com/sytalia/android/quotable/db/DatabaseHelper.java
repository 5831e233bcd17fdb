/*
 * Creates and seeds the SQLite file that holds fill-in-the-blank quote puzzles and the packs that
 * group them, and patches seed rows in files made by older versions. SQLiteOpenHelper calls
 * onCreate for a file that has no version yet: it builds both tables and an index, inserts every
 * puzzle and pack through populateInitialValues, and then writes the starting star balance to
 * shared preferences. For a file whose stored version is below VERSION it calls onUpgrade instead,
 * which rewrites single rows by _id. The two static helpers turn model objects into ContentValues
 * keyed by DatabaseSchema column constants, which must match the column names written in the
 * CREATE TABLE strings. The application context kept by the constructor is the only instance
 * state, and only onCreate reads it.
 */
package com.sytalia.android.quotable.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sytalia.android.quotable.db.DatabaseSchema.PuzzlePackTable;
import com.sytalia.android.quotable.db.DatabaseSchema.PuzzleTable;
import com.sytalia.android.quotable.model.Puzzle;
import com.sytalia.android.quotable.model.PuzzlePack;
import com.sytalia.android.quotable.util.Constants;

/**
 * Constructing an instance opens nothing: the file is opened, created or upgraded on the first
 * getWritableDatabase or getReadableDatabase call, and SQLiteOpenHelper then calls onCreate or
 * onUpgrade before returning the database. That first call can therefore run the whole seeding
 * pass or an upgrade step, so it does disk work and can throw if the SQL in onCreate fails.
 * Everything this class writes goes through the SQLiteDatabase handed to those callbacks, never
 * through a database the class opens itself.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The file is created under this name in the app's private databases directory. Changing the
     * name makes the helper find no file, so onCreate runs again on a fresh one: the tables are
     * seeded from scratch, the star balance in preferences is overwritten with the starting value,
     * and progress held in the old file is no longer read.
     */
    public static final String DATABASE_NAME = "quotable_puzzles.db";
    /**
     * SQLiteOpenHelper stores this number in the file's user_version and compares it on each open.
     * A file at 1, 2 or 3 goes through onUpgrade, while a new file is created directly at 4 and
     * never runs onUpgrade. Each new upgrade step needs this value raised by one and a matching
     * oldVersion check in onUpgrade. Lowering it makes opening an existing file fail, because
     * SQLiteOpenHelper's default onDowngrade throws.
     */
    public static final int VERSION = 4;
    /**
     * Holds the application context taken in the constructor. It is read in onCreate to reach
     * shared preferences and nowhere else here; onUpgrade does not use it.
     */
    private Context context;

    /**
     * The caller's context must be non-null, since getApplicationContext is called on it; an
     * activity, a service or the application itself all work, because only the application-wide
     * context is kept.
     */
    public DatabaseHelper(Context context) {
        // The null factory makes queries on this database return the platform's default cursor
        // type. The name and VERSION passed here decide which file is opened and whether onCreate
        // or onUpgrade runs.
        super(context, DATABASE_NAME, null, VERSION);
        // Keeping the application context rather than the argument means the stored reference
        // lives as long as the process, not as long as the component that built the helper. Both
        // contexts reach the same shared preferences file, so the write in onCreate sees the same
        // data either way.
        this.context = context.getApplicationContext();
    }

    /**
     * Runs once per file, only while the file has no stored version, inside a transaction that
     * SQLiteOpenHelper opens around it; the version is set to VERSION only if this method returns
     * normally. The order matters: both tables must exist before populateInitialValues inserts
     * into them, and the preferences write comes last so it is reached only after every execSQL
     * call has succeeded. If an execSQL call throws, the transaction is rolled back and the next
     * open runs onCreate again from the start.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // Only _id has a declared type. The other columns have no type, so SQLite gives them no
        // affinity and each stores the value ContentValues supplies, for example an integer stays
        // an integer and a string stays text. Because of AUTOINCREMENT, a newly created table
        // hands out ids from 1 upward and never reuses one, so the n-th puzzle inserted gets _id
        // n. onUpgrade depends on this when it targets rows 85 and 159. The column names here have
        // to match the PuzzleTable.Columns constants.
        String CREATE_PUZZLES_TABLE = "CREATE TABLE puzzles(_id INTEGER PRIMARY KEY AUTOINCREMENT, PuzzleId, PuzzleNumber, PuzzleTitle, PuzzleClue, PuzzlePackId, PuzzleSolution, ExtraLetters, PuzzleCredit, PuzzleSuccessMessage, PuzzleLockStatus, PuzzleCompletionStatus)";

        // execSQL throws SQLException on malformed SQL or on a table that already exists. Either
        // one aborts onCreate and rolls back its transaction, so no half-built schema is
        // committed.
        database.execSQL(CREATE_PUZZLES_TABLE);

        // Index the table
        database.execSQL("CREATE INDEX puzzles_PuzzleId on puzzles(PuzzleId)");

        // Pack rows follow the same pattern: an auto-assigned _id plus untyped columns. PackId
        // holds the pack number that puzzle rows carry in PuzzlePackId, but no foreign key is
        // declared, so the link between the two tables holds only because the seed lists use the
        // same numbers 1 to 8.
        String CREATE_PUZZLE_PACKS_TABLE = "CREATE TABLE puzzle_packs(_id INTEGER PRIMARY KEY AUTOINCREMENT, PackId, PackName, PackLockStatus, PackCompletionStatus, PackIntroMessage, PackIntroStatus)";

        // The pack table is created after the puzzle table and its index but before seeding.
        // populateInitialValues writes puzzles first and packs second, so both tables must exist
        // before that call.
        database.execSQL(CREATE_PUZZLE_PACKS_TABLE);

        // Seeding runs inside the same transaction as the CREATE statements, so all rows are
        // committed together with the schema when onCreate returns. SQLiteDatabase.insert catches
        // SQL errors, logs them and returns -1 instead of throwing, so a single rejected row does
        // not roll back the others. It would, however, shift the _id values of every row inserted
        // after it.
        populateInitialValues(database);

        // Initialize the star balance
        SharedPreferences preferences = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
        // edit returns a fresh editor. Nothing it holds is visible to readers of the preferences
        // until apply is called.
        SharedPreferences.Editor editor = preferences.edit();
        // Overwrites any balance already stored under this key. If the database file is deleted
        // while the preferences survive, the next open runs onCreate and resets the balance to the
        // starting amount. onUpgrade never touches this key, so an upgraded file keeps whatever
        // balance the player has.
        editor.putInt(Constants.PREFS_STAR_BALANCE, Constants.STARTING_STAR_BALANCE);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background without reporting success or failure. The write is not part of the database
        // transaction, so rolling back the SQL would not undo it.
        editor.apply();
    }

    /**
     * Runs instead of onCreate when the file holds a lower version than VERSION, inside the
     * transaction SQLiteOpenHelper opens around it. If it throws, the stored version stays as it
     * was and the upgrade is tried again on the next open. Only the ExtraLetters column of one row
     * per step is written. Lock status, completion status and the star balance in preferences are left as
     * they are, so a player's progress carries over. Any change to seed data has to appear both
     * here and in populateInitialValues, because existing files never re-run onCreate and new
     * files never run onUpgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Each step uses <= against the version that introduced it, so a file several versions
        // behind runs every later step in order. For example, oldVersion 2 runs both blocks and
        // oldVersion 3 runs only the second. newVersion is never read, and version 0 never reaches
        // this method because such a file goes through onCreate.
        if (oldVersion <= 2) {
            // Update the extra letters for the puzzle in row 85
            ContentValues puzzleValues = new ContentValues();
            // The string matches, character for character, the one populateInitialValues seeds for
            // puzzle 85, so upgraded files and new files end up with the same fragments. Worked
            // through: y+et spell the first answer "yet", and f+ig+ht spell "fight"; un, ev, st,
            // at and br are left over as decoys.
            puzzleValues.put(PuzzleTable.Columns.PUZZLE_EXTRA_LETTERS, "y,et,f,ig,un,ev,st,at,ht,br");

            // The where clause is a literal with no bound arguments. Row _id 85 holds puzzle 85
            // only because the seed list is inserted in ascending id order into a new
            // AUTOINCREMENT table. If no such row exists, update changes zero rows and throws
            // nothing, and the returned count is not checked.
            database.update(PuzzleTable.TABLE_NAME, puzzleValues, "_id= 85", null);
        }
        // Runs for oldVersion 1, 2 or 3. Since it follows the first block in the same method call,
        // a file at version 2 gets both rewrites inside the one upgrade transaction.
        if (oldVersion <= 3) {
            // Puzzle 159 (row 159) gets the "ce" that ends "circumstance"
            ContentValues puzzleValues = new ContentValues();
            // Again identical to the seed string for puzzle 159. Its first fragments,
            // pr+oc+ra+st+in+at+es, spell "procrastinates". After the fragments for the second
            // answer come ch, th, wh, sh, br and gn, which appear in neither answer.
            puzzleValues.put(PuzzleTable.Columns.PUZZLE_EXTRA_LETTERS, "pr,oc,ra,st,in,at,es,ci,rc,um,st,an,ce,ch,th,wh,sh,br,gn");
            // The id is passed as a bound string. Because _id is an INTEGER PRIMARY KEY, SQLite
            // applies integer affinity to the compared value, so "159" matches the row whose _id
            // is the number 159. A missing row again changes nothing and raises no error.
            database.update(PuzzleTable.TABLE_NAME, puzzleValues, "_id = ?", new String[] {"159"});
        }
    }

    /**
     * Copies all eleven puzzle fields into a new ContentValues, one put per column, in the same
     * order as the CREATE TABLE string. It leaves out _id, so SQLite assigns it on insert. It
     * keeps no state and is called only from the seeding loop. If a key constant ever differs from
     * the column name in onCreate, the insert is rejected and returns -1 rather than throwing.
     */
    private static ContentValues getPuzzleValues(Puzzle puzzle) {
        ContentValues puzzleValues = new ContentValues();

        // PuzzleId is the column that puzzles_PuzzleId indexes, so lookups by this value can use
        // the index instead of scanning all 195 rows. In the seed list it runs from 1 to 195 and
        // so equals the row's _id.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_ID, puzzle.getPuzzleId());
        // PuzzleNumber is the position within a pack and starts again at 1 in each pack. In the
        // seed list, numbers 1 to 5 occur in all eight packs, so this value identifies a puzzle
        // only together with PuzzlePackId.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_NUMBER, puzzle.getPuzzleNumber());
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_TITLE, puzzle.getPuzzleTitle());
        // The clue marks each hidden word with one dash per letter. For example, puzzle 1's first
        // blank is four dashes for "chop" and its second is ten dashes for "sharpening".
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_CLUE, puzzle.getPuzzleClue());
        // Ties the puzzle to a pack row by that row's PackId value, not by the pack's _id. The two
        // happen to be equal only because packs are inserted in order 1 to 8.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_PACK_ID, puzzle.getPuzzlePackId());
        // In the seed data the solution holds the two answers joined by "|AND|", for example
        // "chop|AND|sharpening". The hidden words are stored in lower case, even where the full
        // text capitalizes them, as in puzzle 161.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_SOLUTION, puzzle.getPuzzleSolution());
        // Comma-separated fragments. For example, puzzle 1's ch,op,sh,ar,pe,ni,ng concatenate to
        // exactly "chopsharpening" with nothing left over, while puzzle 4's us,ed,en,jo,y,ed,rt
        // spell "used" and "enjoyed" and leave "rt" as a decoy. onUpgrade rewrites only this
        // column.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_EXTRA_LETTERS, puzzle.getPuzzleExtraLetters());
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_CREDIT, puzzle.getPuzzleCredit());
        // In the seed data this holds the full quote with the blanks filled in. In a few entries,
        // such as puzzle 13, it is longer than the clue.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_SUCCESS_MESSAGE, puzzle.getPuzzleSuccessMessage());
        // The lock and completion values are copied from the model as they are. Only the seed list
        // sets them here, and onUpgrade leaves them alone, so after seeding any change to them
        // comes from code outside this class.
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_LOCK_STATUS, puzzle.getPuzzleLockStatus());
        puzzleValues.put(PuzzleTable.Columns.PUZZLE_COMPLETION_STATUS, puzzle.getPuzzleCompletionStatus());

        // A new ContentValues is built on each call, so the insert loop can hand every object
        // straight to insert without sharing state between rows.
        return puzzleValues;
    }

    /**
     * Does for a pack what getPuzzleValues does for a puzzle: six puts, one per non-_id column of
     * puzzle_packs, in the order of the CREATE TABLE string. SQLite assigns _id on insert.
     */
    private static ContentValues getPuzzlePackValues(PuzzlePack puzzlePack) {
        ContentValues puzzlePackValues = new ContentValues();

        // The pack's number goes into PackId. Seeded packs carry 1 to 8, the same values puzzle
        // rows hold in PuzzlePackId.
        puzzlePackValues.put(PuzzlePackTable.Columns.PACK_ID, puzzlePack.getPuzzlePackId());
        puzzlePackValues.put(PuzzlePackTable.Columns.PACK_NAME, puzzlePack.getPuzzlePackName());
        puzzlePackValues.put(PuzzlePackTable.Columns.PACK_LOCK_STATUS, puzzlePack.getPackLockStatus());
        // As with puzzles, the seeded lock and completion values are copied unchanged. Pack 1 is
        // seeded with 2 and 2, and packs 2 to 8 with 1 and 1.
        puzzlePackValues.put(PuzzlePackTable.Columns.PACK_COMPLETION_STATUS, puzzlePack.getPackCompletionStatus());
        // The intro message is free text. Every seeded pack gets a one-sentence description, and
        // packs 4 to 7 share the same sentence.
        puzzlePackValues.put(PuzzlePackTable.Columns.PACK_INTRO_MESSAGE, puzzlePack.getIntroMessage());
        // Every seeded pack is given intro status 2.
        puzzlePackValues.put(PuzzlePackTable.Columns.PACK_INTRO_STATUS, puzzlePack.getIntroStatus());

        // Returns a fresh object per pack, so no values carry over from one pack to the next
        // inside the insert loop.
        return puzzlePackValues;
    }

    /**
     * Called only from onCreate, with the transaction already open, and only ever against empty
     * tables. Nothing but _id is unique in either table, so running it on a database that already
     * has rows would add a second copy of every puzzle and pack under new _id values, and the
     * _id-based rewrites in onUpgrade would then hit the first copy only. All 195 puzzles are
     * inserted before any of the 8 packs; with no foreign key, that order has no effect on whether
     * the inserts succeed.
     */
    private void populateInitialValues(SQLiteDatabase database) {

        // Holds the 195 puzzles in ascending PuzzleId order, grouped by pack: 5 in pack 1, 10 in
        // pack 2 and 30 in each of packs 3 to 8. The per-pack number restarts at 1 at ids 1, 6,
        // 16, 46, 76, 106, 136 and 166, and those eight first puzzles are given lock and
        // completion values 2 and 2, while the rest are given 1 and 1. Each solution is two words
        // joined by "|AND|". Any edit to the fragment list of an existing id must also be added as
        // an onUpgrade step, because files already on disk never see this array again.
        Puzzle[] initialPuzzleList = {
                // Pack 1
                new Puzzle(1, 1, "Abraham Lincoln",
                        "If I had nine hours to ---- down a tree, I'd spend the first six ---------- my ax.", 1,
                        "chop|AND|sharpening", "ch,op,sh,ar,pe,ni,ng", "Example Studio",
                        "If I had nine hours to chop down a tree, I'd spend the first six sharpening my ax.", 2, 2),
                new Puzzle(2, 2, "James Baldwin",
                        "Not everything that is ----- can be changed. But nothing can be ------- until it is faced.", 1,
                        "faced|AND|changed", "fa,c,ed,c,ha,ng,ed", "Example Studio",
                        "Not everything that is faced can be changed. But nothing can be changed until it is faced.", 1, 1),
                new Puzzle(3, 3, "Jim Rohn", "Your ---- does not get better by chance. It gets better by ------.", 1,
                        "life|AND|change", "li,fe,ch,an,ge", "Example Studio",
                        "Your life does not get better by chance. It gets better by change.", 1, 1),
                new Puzzle(4, 4, "Ralph Waldo Emerson",
                        "Win as if you were ---- to it, lose as if you ------- it for a change.", 1, "used|AND|enjoyed",
                        "us,ed,en,jo,y,ed,rt", "Example Studio",
                        "Win as if you were used to it, lose as if you enjoyed it for a change.", 1, 1),
                new Puzzle(5, 5, "Charles Kettering", "A problem well ------- is a problem half ------.", 1,
                        "defined|AND|solved", "de,fi,n,ed,so,lv,ed", "Example Studio",
                        "A problem well defined is a problem half solved.", 1, 1),
                // Pack 2
                new Puzzle(6, 1, "Carl von Clausewitz",
                        "The greatest enemy of a ---- plan is the dream of a ------- plan.", 2, "good|AND|perfect",
                        "go,od,pe,rf,ec,t,ie", "Example Studio",
                        "The greatest enemy of a good plan is the dream of a perfect plan.", 2, 2),
                new Puzzle(7, 2, "Lao Tzu", "He who obtains has ------. He who scatters has ----.", 2,
                        "little|AND|much", "li,tt,le,mu,ch,pl,fu", "Example Studio",
                        "He who obtains has little. He who scatters has much.", 1, 1),
                new Puzzle(8, 3, "Linus Pauling", "The best way to get a ---- idea is to get ---- of ideas.", 2,
                        "good|AND|lots", "go,od,lo,ts,ly,ra,ch", "Example Studio",
                        "The best way to get a good idea is to get lots of ideas.", 1, 1),
                new Puzzle(9, 4, "Will Rogers", "Never ---- a good chance to ---- up.", 2, "miss|AND|shut",
                        "mi,ss,sh,ut,ie,ra,gh", "Example Studio", "Never miss a good chance to shut up.", 1, 1),
                new Puzzle(10, 5, "Loesje", "The ------ you wait for the future, the ------- it will be. ", 2,
                        "longer|AND|shorter", "lo,ng,er,sh,or,t,er,y,m,bi", "Example Studio",
                        "The longer you wait for the future, the shorter it will be. ", 1, 1),
                new Puzzle(11, 6, "Grace Murray Hopper",
                        "A ship in port is ----, but that is not what ships are ---- for.", 2, "safe|AND|made",
                        "sa,fe,ma,de,li,gr,ew", "Example Studio",
                        "A ship in port is safe, but that is not what ships are made for.", 1, 1),
                new Puzzle(12, 7, "W. Edwards Demming", "Without ---- you're just another person with an -------.", 2,
                        "data|AND|opinion", "da,ta,op,i,n,i,on,e,y,lu", "Example Studio",
                        "Without data you're just another person with an opinion.", 1, 1),
                new Puzzle(13, 8, "Dwight Scrute",
                        "Fortunately, my -------- regenerate at twice the speed of a ------ man's.", 2, "feelings|AND|normal",
                        "fe,el,in,gs,no,rm,al,tt,ay,rt", "Example Studio",
                        "Are you trying to hurt my feelings? Because if so, you are succeeding. Fortunately, my feelings regenerate at twice the speed of a normal man's.",
                        1, 1),
                new Puzzle(14, 9, "George Bernard Shaw",
                        "We don't stop ------- because we grow old; we grow old because we ---- playing.", 2,
                        "playing|AND|stop", "pl,ay,in,g,st,op,h,r,ea,dd", "Example Studio",
                        "We don't stop playing because we grow old; we grow old because we stop playing.", 1, 1),
                new Puzzle(15, 10, "Douglas Adams",
                        "Protect me from ------- that I decided not to know about the ------ I decided not to know about. ", 2,
                        "knowing|AND|things", "kn,ow,i,ng,th,i,ng,s,t,e", "Example Studio",
                        "Protect me from knowing that I decided not to know about the things I decided not to know about. ", 1,
                        1),
                // Pack 3
                new Puzzle(16, 1, "Bernard M. Baruch", "Those who ---- don't matter, and those who ------ don't mind.",
                        3, "mind|AND|matter", "mi,nd,ma,tt,er,ey,ll", "Example Studio",
                        "Those who mind don't matter, and those who matter don't mind.", 2, 2),
                new Puzzle(17, 2, "Albert Camus",
                        "In the midst of ------, I finally found that there was in me an invincible ------.", 3,
                        "winter|AND|summer", "wi,nt,er,su,mm,er,pp", "Example Studio",
                        "In the midst of winter, I finally found that there was in me an invincible summer.", 1, 1),
                new Puzzle(18, 3, "Oscar Wilde",
                        "Selfishness is not living as one ------ to live, it is ------ others to live as one wishes to live.",
                        3, "wishes|AND|asking", "wi,sh,es,as,ki,ng,wh", "Example Studio",
                        "Selfishness is not living as one wishes to live, it is asking others to live as one wishes to live.",
                        1, 1),
                new Puzzle(19, 4, "Robert Frost",
                        "In three words I can --- up everything I've ------- about life: it goes on.", 3, "sum|AND|learned",
                        "su,m,le,a,rn,ed,t,ip,y,c", "Example Studio",
                        "In three words I can sum up everything I've learned about life: it goes on.", 1, 1),
                new Puzzle(20, 5, "David Petraeus",
                        "In the ------- of orders, figure out what they should have been and then ------- aggressively.", 3,
                        "absence|AND|execute", "ab,se,n,ce,ex,ec,u,te,r,di", "Example Studio",
                        "In the absence of orders, figure out what they should have been and then execute aggressively.", 1, 1),
                new Puzzle(21, 6, "Winston Churchill", "To ------- is to change; to ------- is to change often.", 3,
                        "improve|AND|perfect", "im,pr,ov,e,p,e,rf,e,ct,s,a,in,ng,rt", "Example Studio",
                        "To improve is to change; to perfect is to change often.", 1, 1),
                new Puzzle(22, 7, "Neil DeGrasse-Tyson",
                        "The good thing about ------- is that it's true, regardless of whether you ------- in it.", 3,
                        "science|AND|believe", "sc,ie,n,ce,be,l,ie,ve,rr,y,a,rd,f,gh", "Example Studio",
                        "The good thing about science is that it's true, regardless of whether you believe in it.", 1, 1),
                new Puzzle(23, 8, "David Foster Wallace",
                        "You'll stop -------- what others think about you when you realize how ------ they do.", 3,
                        "worrying|AND|seldom", "wo,rr,yi,ng,se,ld,om,je,tt,hi", "Example Studio",
                        "You\u2019ll stop worrying what others think about you when you realize how seldom they do.", 1, 1),
                new Puzzle(24, 9, "William James",
                        "The greatest weapon against ------ is the ability to choose one ------- over another.", 3,
                        "stress|AND|thought", "st,re,ss,th,ou,g,ht,i,a,nd", "Example Studio",
                        "The greatest weapon against stress is the ability to choose one thought over another.", 1, 1),
                new Puzzle(25, 10, "Mark Twain", "The secret of getting ----- is getting -------.", 3,
                        "ahead|AND|started", "ah,ea,d,st,ar,te,d,l,l,ye", "Example Studio",
                        "The secret of getting ahead is getting started.", 1, 1),
                new Puzzle(26, 11, "Nelson Mandela", "May your ------- reflect your hopes, not your -----.", 3,
                        "choices|AND|fears", "ch,oi,ce,s,fe,ar,s,tt,g,h,h,n,pl,at", "Example Studio",
                        "May your choices reflect your hopes, not your fears.", 1, 1),
                new Puzzle(27, 12, "Terrence",
                        "There is nothing so ---- that it becomes difficult when you do it -----------.", 3,
                        "easy|AND|reluctantly", "ea,sy,re,lu,c,t,an,t,ly,fy,ff,ie,b,d", "Example Studio",
                        "There is nothing so easy that it becomes difficult when you do it reluctantly.", 1, 1),
                new Puzzle(28, 13, "Dr. Seuss",
                        "Sometimes you will never know the ----- of a moment until it becomes a ------.", 3, "value|AND|memory",
                        "va,l,ue,me,mo,r,y,i,t,s,gh,gn,de,j", "Example Studio",
                        "Sometimes you will never know the value of a moment until it becomes a memory.", 1, 1),
                new Puzzle(29, 14, "George Washington",
                        "To be prepared for --- is one of the most --------- means of preserving peace. ", 3,
                        "war|AND|effective", "w,a,r,ef,fe,ct,i,ve,ly,s,ta,mo,no,la", "Example Studio",
                        "To be prepared for war is one of the most effective means of preserving peace. ", 1, 1),
                new Puzzle(30, 15, "Joss Whedon", "Remember to ------ be yourself. Unless you ----. ", 3,
                        "always|AND|suck", "al,wa,ys,su,ck,ie,ba,ti,le,dr", "Example Studio",
                        "Remember to always be yourself. Unless you suck. ", 1, 1),
                new Puzzle(31, 16, "Friedrich Nietzsche",
                        "The man of --------- must be able not only to love his enemies but also to ---- his friends. ", 3,
                        "knowledge|AND|hate", "kn,ow,le,d,ge,ha,te,ji,ll,be,cl,di,r,y", "Example Studio",
                        "The man of knowledge must be able not only to love his enemies but also to hate his friends. ", 1, 1),
                new Puzzle(32, 17, "Oscar Wilde",
                        "Nowadays people know the ----- of everything and the ----- of nothing. ", 3, "price|AND|value",
                        "pr,i,ce,va,l,ue,t,s,da,wr", "Example Studio",
                        "Nowadays people know the price of everything and the value of nothing. ", 1, 1),
                new Puzzle(33, 18, "Winston Churchill",
                        "I may be drunk, Miss, but in the morning I will be ----- and you will still be ----. ", 3,
                        "sober|AND|ugly", "so,b,er,ug,l,y,a,t,di,du,mb,he,nn,pi", "Example Studio",
                        "I may be drunk, Miss, but in the morning I will be sober and you will still be ugly. ", 1, 1),
                new Puzzle(34, 19, "Henry David Thoreau",
                        "It is not ------ to be busy. The question is: what are we busy -----?", 3, "enough|AND|about",
                        "en,ou,gh,a,bo,ut,y,n,wo,rr,ht,br,li,mi", "Example Studio",
                        "It is not enough to be busy. The question is: what are we busy about?", 1, 1),
                new Puzzle(35, 20, "Robert Louis Stevenson",
                        "Don't judge each day by the ------- you reap, but by the seeds that you -----. ", 3,
                        "harvest|AND|plant", "ha,rv,es,t,pl,an,t,m,m,u,ra,gn,ie,ye", "Example Studio",
                        "Don't judge each day by the harvest you reap but by the seeds that you plant. ", 1, 1),
                new Puzzle(36, 21, "Kurt Vonnegut",
                        "We have to continually jump off ------ and develop our ----- on the way down. ", 3, "cliffs|AND|wings",
                        "cl,if,fs,w,in,gs,gn,ht,v,co", "Example Studio",
                        "We have to continually jump off cliffs and develop our wings on the way down. ", 1, 1),
                new Puzzle(37, 22, "Gordon B. Hinckley", "Life is to be -------, not -------.", 3,
                        "enjoyed|AND|endured", "en,jo,y,ed,en,du,r,ed,ba,to,ja,bl,me,el", "Example Studio",
                        "Life is to be enjoyed, not endured ", 1, 1),
                new Puzzle(38, 23, "Ronald Coase", "If you ------- the data long enough, it will -------.", 3,
                        "torture|AND|confess", "to,rt,ur,e,co,nf,e,ss,i,dy,xa,sp,ct,m", "Example Studio",
                        "If you torture the data long enough, it will confess.", 1, 1),
                new Puzzle(39, 24, "Mark Twain",
                        "Don't go around saying the world owes you ---------. The world owes you -------. It was here first.",
                        3, "something|AND|nothing", "so,me,th,i,ng,no,th,i,ng,yo,u,we,re,my", "Example Studio",
                        "Don't go around saying the world owes you something. The world owes you nothing. It was here first.",
                        1, 1),
                new Puzzle(40, 25, "George Bernard Shaw",
                        "Life isn't about ------- yourself. Life is about -------- yourself. ", 3, "finding|AND|creating",
                        "f,in,d,in,g,g,in,t,ea,cr,hn,y,br,ak", "Example Studio",
                        "Life isn't about finding yourself. Life is about creating yourself. ", 1, 1),
                new Puzzle(41, 26, "George Washington", "It is ------ to offer no excuse than a --- one. ", 3,
                        "better|AND|bad", "be,tt,er,ba,d,m,n,s,ap,po,ve,gr,ie,mo", "Example Studio",
                        "It is better to offer no excuse than a bad one. ", 1, 1),
                new Puzzle(42, 27, "Winston S. Churchill",
                        "Success is not -----, failure is not -----; it is the courage to continue that counts. ", 3,
                        "final|AND|fatal", "f,i,n,a,l,f,a,t,a,l,r,t,n,e,o,d,v,b", "Example Studio",
                        "Success is not final, failure is not fatal; it is the courage to continue that counts. ", 1, 1),
                new Puzzle(43, 28, "Mark Twain",
                        "Courage is ---------- to fear, mastery of fear; not ------- of fear. ", 3, "resistance|AND|absence",
                        "re,si,st,a,n,ce,a,b,se,n,ce,tr,fi,ch,or,rm,ck,le", "Example Studio",
                        "Courage is resistance to fear, mastery of fear - not absence of fear. ", 1, 1),
                new Puzzle(44, 29, "Mahatma Gandhi",
                        "First they ------ you, then they -------- you, then they fight you, and then you win. ", 3,
                        "ignore|AND|ridicule", "ig,no,re,ri,di,cu,le,fe,de,pe,me,ne,ke,we", "Example Studio",
                        "First they ignore you, then they ridicule you, then they fight you, and then you win. ", 1, 1),
                new Puzzle(45, 30, "Roald Dahl", "A little -------- now and then is relished by the ------ men.", 3,
                        "nonsense|AND|wisest", "no,ns,en,se,wi,se,st,la,da,mu,dr,du,fl,sm", "Example Studio",
                        "A little nonsense now and then is relished by the wisest men.", 1, 1),
                // Pack 4
                new Puzzle(46, 1, "Dr. Seuss", "Don't --- because it's over. ----- because it happened.", 4,
                        "cry|AND|smile", "cr,y,sm,i,le,co,gh", "Example Studio",
                        "Don't cry because it's over. Smile because it happened.", 2, 2),
                new Puzzle(47, 2, "George Orwell", "War is peace. Freedom is -------. Ignorance is --------. ", 4,
                        "slavery|AND|strength", "sl,av,er,y,st,re,ng,th,ie,cr", "Example Studio",
                        "War is peace. Freedom is slavery. Ignorance is strength. ", 1, 1),
                new Puzzle(48, 3, "Robert Louis Stevenson",
                        "Life is not a matter of holding good -----, but of playing a poor ---- well. ", 4, "cards|AND|hand",
                        "c,a,r,d,s,h,a,n,d,s,e,t,p,m", "Example Studio",
                        "Life is not a matter of holding good cards, but of playing a poor hand well. ", 1, 1),
                new Puzzle(49, 4, "John Lennon",
                        "You may say I'm a -------, but I'm not the only one. I hope someday you'll join us. And the ----- will live as one. ",
                        4, "dreamer|AND|world", "dr,ea,m,er,w,or,ld,id,bo,y", "Example Studio",
                        "You may say I'm a dreamer, but I'm not the only one. I hope someday you'll join us. And the world will live as one. ",
                        1, 1),
                new Puzzle(50, 5, "Albert Einstein", "Any ---- can know. The ----- is to understand. ", 4,
                        "fool|AND|point", "f,oo,l,po,in,t,ee,ar,iv,si", "Example Studio",
                        "Any fool can know. The point is to understand. ", 1, 1),
                new Puzzle(51, 6, "Niels Bohr",
                        "An ------ is a person who has made all the -------- that can be made in a very narrow field. ", 4,
                        "expert|AND|mistakes", "e,xp,e,rt,mi,s,ta,k,e,s,gg,o,gn,ry", "Example Studio",
                        "An expert is a person who has made all the mistakes that can be made in a very narrow field. ", 1, 1),
                new Puzzle(52, 7, "Friedrich Nietzsche",
                        "We should consider every day ---- on which we have not ------ at least once. ", 4, "lost|AND|danced",
                        "lo,st,da,nc,ed,bi,rd,no,dr,pl", "Example Studio",
                        "We should consider every day lost on which we have not danced at least once. ", 1, 1),
                new Puzzle(53, 8, "Plato",
                        "Wise men speak because they have --------- to say; ----- because they have to say something. ", 4,
                        "something|AND|fools", "so,me,th,in,g,f,oo,ls,ma,pr,ta,ca,w,d", "Example Studio",
                        "Wise men speak because they have something to say; fools because they have to say something. ", 1, 1),
                new Puzzle(54, 9, "Eleanor Roosevelt", "No one can make you feel -------- without your -------.", 4,
                        "inferior|AND|consent", "in,fe,ri,or,c,on,se,nt,tt,y,bl,ja,ve,ho", "Example Studio",
                        "No one can make you feel inferior without your consent.", 1, 1),
                new Puzzle(55, 10, "Gloria Steinem", "A woman without a --- is like a fish without a -------. ", 4,
                        "man|AND|bicycle", "m,a,n,b,i,cy,cl,e,dy,r,s,g,pu,tt", "Example Studio",
                        "A woman without a man is like a fish without a bicycle. ", 1, 1),
                new Puzzle(56, 11, "Albert Einstein", "Reality is merely an --------, albeit a very ---------- one. ",
                        4, "illusion|AND|persistent", "il,lu,si,on,pe,rs,is,te,nt,ba,co,ad,rg,mm", "Example Studio",
                        "Reality is merely an illusion, albeit a very persistent one. ", 1, 1),
                new Puzzle(57, 12, "Carl Sagan", "Like it or not, for the moment the ----- is where we make our -----.",
                        4, "earth|AND|stand", "ea,rt,h,s,ta,nd,ma,ko,b,l", "Example Studio",
                        "Like it or not, for the moment the Earth is where we make our stand.", 1, 1),
                new Puzzle(58, 13, "Margaret Atwood", "War is what happens when --------  -----. ", 4,
                        "language|AND|fails", "la,ng,u,ag,e,fa,i,ls,pl,ct,ad,to,fr,w", "Example Studio",
                        "War is what happens when language fails. ", 1, 1),
                new Puzzle(59, 14, "Mae West", "I generally avoid ---------- unless I can't ------ it. ", 4,
                        "temptation|AND|resist", "te,mp,ta,ti,on,re,si,st,be,fo,se,rv,to,ly", "Example Studio",
                        "I generally avoid temptation unless I can't resist it. ", 1, 1),
                new Puzzle(60, 15, "George Orwell", "In a time of ------ telling the truth is a ------------- act. ", 4,
                        "deceit|AND|revolutionary", "de,ce,it,re,vo,lu,ti,on,ar,y,u,si,am,x", "Example Studio",
                        "In a time of deceit telling the truth is a revolutionary act. ", 1, 1),
                new Puzzle(61, 16, "Aldous Huxley", "Facts do not ----- to exist because they are -------. ", 4,
                        "cease|AND|ignored", "c,e,a,s,e,i,g,n,o,r,e,d,f,l,u,y,m,p", "Example Studio",
                        "Facts do not cease to exist because they are ignored. ", 1, 1),
                new Puzzle(62, 17, "Friedrich Nietzsche",
                        "The advantage of a bad ------ is that one enjoys several times the ---- good things for the first time. ",
                        4, "memory|AND|same", "me,mo,ry,sa,me,na,se,ll,ty,mp", "Example Studio",
                        "The advantage of a bad memory is that one enjoys several times the same good things for the first time. ",
                        1, 1),
                new Puzzle(63, 18, "T.S. Eliot", "This is the way the world ends. Not with a ---- but a -------. ", 4,
                        "bang|AND|whimper", "ba,ng,w,hi,mp,er,bl,ee,pa,rt", "Example Studio",
                        "This is the way the world ends. Not with a bang but a whimper. ", 1, 1),
                new Puzzle(64, 19, "Jack Burton", "May the ----- of liberty never lose a -------.", 4,
                        "wings|AND|feather", "wi,n,gs,fe,a,th,er,od,om,pr,sm,ll,ct,ye", "Example Studio",
                        "May the wings of liberty never lose a feather.", 1, 1),
                new Puzzle(65, 20, "Mark Twain",
                        "When I was 14, my father was so -------- I could hardly stand to have the old man around. But when I got to be 21, I was astonished at how much he had ------- in seven years. ",
                        4, "ignorant|AND|learned", "i,gn,or,an,t,le,ar,ne,d,me,fu,ry,os,fl", "Example Studio",
                        "When I was 14, my father was so ignorant I could hardly stand to have the old man around. But when I got to be 21, I was astonished at how much he had learned in seven years. ",
                        1, 1),
                new Puzzle(66, 21, "Mahatma Gandhi",
                        "A man is but the ------- of his thoughts. What he ------, he becomes. ", 4, "product|AND|thinks",
                        "pr,o,du,c,t,t,hi,nk,s,r,e,hu,pu,gh", "Example Studio",
                        "A man is but the product of his thoughts. What he thinks, he becomes. ", 1, 1),
                new Puzzle(67, 22, "Elbert Hubbard", "A ------ is someone who knows all about you and still ----- you.",
                        4, "friend|AND|loves", "f,r,ie,nd,l,ov,es,y,m,te,ba,mm,oa,co", "Example Studio",
                        "A friend is someone who knows all about you and still loves you.", 1, 1),
                new Puzzle(68, 23, "Helen Keller",
                        "Walking with a friend in the ---- is better than walking alone in the -----.", 4, "dark|AND|light",
                        "da,rk,li,g,ht,rm,st,ee,ak,jo,nd,hi,he,un", "Example Studio",
                        "Walking with a friend in the dark is better than walking alone in the light.", 1, 1),
                new Puzzle(69, 24, "Maurice Switzer",
                        "It is better to remain ------ at the risk of being thought a ----, than to talk and remove all doubt of it. ",
                        4, "silent|AND|fool", "si,le,nt,fo,ol,as,al,mi,ng,bo,wr,tt,gh,de", "Example Studio",
                        "It is better to remain silent at the risk of being thought a fool, than to talk and remove all doubt of it. ",
                        1, 1),
                new Puzzle(70, 25, "Mahatma Gandhi",
                        "Live as if you were to --- tomorrow. ----- as if you were to live forever.", 4, "die|AND|learn",
                        "d,i,e,l,e,a,r,n,t,j,g,r,m,b", "Example Studio",
                        "Live as if you were to die tomorrow. Learn as if you were to live forever.", 1, 1),
                new Puzzle(71, 26, "Jean-Paul Sartre", "When the ---- wage war, it's the ---- who die. ", 4,
                        "rich|AND|poor", "ri,ch,po,or,be,st,ar,do,tt,ny,ll,we,re,fi", "Example Studio",
                        "When the rich wage war, it's the poor who die. ", 1, 1),
                new Puzzle(72, 27, "Winston S. Churchill",
                        "My tastes are ------: I am easily satisfied with the ----. ", 4, "simple|AND|best",
                        "s,i,m,p,le,be,s,t,de,ne,re,ck,a,g", "Example Studio",
                        "My tastes are simple: I am easily satisfied with the best. ", 1, 1),
                new Puzzle(73, 28, "Alan Moore",
                        "People shouldn't be afraid of their government. Governments should be ------ of their ------. ", 4,
                        "afraid|AND|people", "af,ra,id,pe,op,le,ma,ri,ke,it,lo,yo,nt,me", "Example Studio",
                        "People shouldn't be afraid of their government. Governments should be afraid of their people. ", 1, 1),
                new Puzzle(74, 29, "Lao Tzu", "A good -------- has no fixed plans and is not intent on --------. ", 4,
                        "traveler|AND|arriving", "tr,av,el,er,ar,ri,vi,ng,th,ec,ss,co,co,fl", "Example Studio",
                        "A good traveler has no fixed plans and is not intent on arriving. ", 1, 1),
                new Puzzle(75, 30, "Josiah Gilbert Holland", "Calmness is the ------ of -----.", 4, "cradle|AND|power",
                        "c,ra,d,le,po,w,er,sp,ri,ng,ou,ls,to,ob", "Example Studio", "Calmness is the cradle of power.", 1, 1),
                // Pack 5
                new Puzzle(76, 1, "L. Frank Baum", "Never ---- up. No one knows what's going to ------ next. ", 5,
                        "give|AND|happen", "gi,ve,ha,pp,en,ea,rr", "Example Studio",
                        "Never give up. No one knows what's going to happen next. ", 2, 2),
                new Puzzle(77, 2, "Mark Twain",
                        "The man who does not read has no --------- over the man who ------ read. ", 5, "advantage|AND|cannot",
                        "ad,va,nt,ag,e,ca,nn,ot,br,pi", "Example Studio",
                        "The man who does not read has no advantage over the man who cannot read. ", 1, 1),
                new Puzzle(78, 3, "Albert Einstein",
                        "The world is a --------- place to live, not because of the people who are ----, but because of the people who don't do anything about it. ",
                        5, "dangerous|AND|evil", "da,ng,er,o,us,ev,il,o,m,et", "Example Studio",
                        "The world is a dangerous place to live, not because of the people who are evil, but because of the people who don't do anything about it. ",
                        1, 1),
                new Puzzle(79, 4, "A.A. Milne",
                        "Promise me you'll never ------ me because if I thought you would, I'd never -----. ", 5,
                        "forget|AND|leave", "fo,rg,et,le,a,ve,a,se,ry,mi", "Example Studio",
                        "Promise me you'll never forget me because if I thought you would, I'd never leave. ", 1, 1),
                new Puzzle(80, 5, "Martin Luther King Jr.",
                        "Darkness cannot drive out darkness: only ----- can do that. Hate cannot drive out hate: only ---- can do that.",
                        5, "light|AND|love", "li,g,ht,lo,v,e,ro,s,pl,yi", "Example Studio",
                        "Darkness cannot drive out darkness: only light can do that. Hate cannot drive out hate: only love can do that.",
                        1, 1),
                new Puzzle(81, 6, "Aristotle",
                        "It is the mark of an -------- mind to be able to --------- a thought without accepting it. ", 5,
                        "educated|AND|entertain", "ed,uc,at,ed,en,te,r,ta,in,st,em,ov,th,li", "Example Studio",
                        "It is the mark of an educated mind to be able to entertain a thought without accepting it. ", 1, 1),
                new Puzzle(82, 7, "Lou Holtz",
                        "Life is --- percent what happens to you and ------ percent how you respond to it.", 5,
                        "ten|AND|ninety", "t,e,n,n,i,n,e,t,y,g,h,w,r,f,s,v,f,x", "Example Studio",
                        "Life is ten percent what happens to you and ninety percent how you respond to it.", 1, 1),
                new Puzzle(83, 8, "Voltaire", "Life is a ---------, but we must not forget to ---- in the lifeboats. ",
                        5, "shipwreck|AND|sing", "sh,ip,w,re,ck,si,ng,gh,tr,ey", "Example Studio",
                        "Life is a shipwreck, but we must not forget to sing in the lifeboats. ", 1, 1),
                new Puzzle(84, 9, "Dorothy Parker", "Beauty is only ---- deep, but ---- goes clean to the bone. ", 5,
                        "skin|AND|ugly", "sk,in,ug,ly,me,la,gr,er,ck,po", "Example Studio",
                        "Beauty is only skin deep, but ugly goes clean to the bone. ", 1, 1),
                new Puzzle(85, 10, "John Paul Jones", "I have not --- begun to -----.", 5, "yet|AND|fight",
                        "y,et,f,ig,un,ev,st,at,ht,br", "Example Studio", "I have not yet begun to fight.", 1, 1),
                new Puzzle(86, 11, "Lance Armstrong", "Pain is ---------. Quitting lasts -------. ", 5,
                        "temporary|AND|forever", "te,mp,or,ar,y,fo,re,v,er,u,w,fl,im,sm", "Example Studio",
                        "Pain is temporary. Quitting lasts forever. ", 1, 1),
                new Puzzle(87, 12, "Abraham Lincoln",
                        "In the end, it's not the ----- in your life that -----. It's the life in your years.", 5,
                        "years|AND|count", "y,ea,rs,co,u,nt,rd,re,ca,bb", "Example Studio",
                        "In the end, it's not the years in your life that count. It's the life in your years.", 1, 1),
                new Puzzle(88, 13, "Charles Bukowski", "Find what you ---- and let it ---- you. ", 5, "love|AND|kill",
                        "lo,ve,ki,ll,ha,te,ne,ed,ho,ld", "Example Studio", "Find what you love and let it kill you. ", 1, 1),
                new Puzzle(89, 14, "Leo Tolstoy", "The two most powerful warriors are -------- and ----. ", 5,
                        "patience|AND|time", "pa,ti,en,ce,ti,me,br,in,ga,ro", "Example Studio",
                        "The two most powerful warriors are patience and time. ", 1, 1),
                new Puzzle(90, 15, "John Adams", "Great is the ----- of an unnecessary ---. ", 5, "guilt|AND|war",
                        "g,ui,lt,w,a,r,ex,pe,sa,ef", "Example Studio", "Great is the guilt of an unnecessary war. ", 1, 1),
                new Puzzle(91, 16, "Franz Kafka", "A ---- must be the ax for the ------ sea within us. ", 5,
                        "book|AND|frozen", "b,oo,k,f,ro,z,en,y,pl,a,ce,on,in,rg", "Example Studio",
                        "A book must be the ax for the frozen sea within us. ", 1, 1),
                new Puzzle(92, 17, "Henry James",
                        "Three things in human life are important: the first is to be ----; the second is to be ----; and the third is to be kind. ",
                        5, "kind|AND|kind", "k,in,d,k,in,d,s,t,r,en,ol,pi,ce,oa", "Example Studio",
                        "Three things in human life are important: the first is to be kind; the second is to be kind; and the third is to be kind. ",
                        1, 1),
                new Puzzle(93, 18, "Mark Twain",
                        "If you pick up a -------- dog and make him prosperous he will not ---- you. This is the principal difference between a dog and man. ",
                        5, "starving|AND|bite", "st,ar,vi,ng,bi,te,au,to,ma,ca,le,pp,oi,tm", "Example Studio",
                        "If you pick up a starving dog and make him prosperous he will not bite you. This is the principal difference between a dog and man. ",
                        1, 1),
                new Puzzle(94, 19, "Albert Einstein", "Creativity is ------------ having ---. ", 5,
                        "intelligence|AND|fun", "in,te,ll,ig,en,ce,f,un,nd,th,is,es,pe,us", "Example Studio",
                        "Creativity is intelligence having fun. ", 1, 1),
                new Puzzle(95, 20, "Socrates", "The ---------- life is not ----- living. ", 5, "unexamined|AND|worth",
                        "un,e,x,am,in,e,d,w,or,t,h,y,ou,sh,ld,ai,b,k", "Example Studio",
                        "The unexamined life is not worth living. ", 1, 1),
                new Puzzle(96, 21, "Laurence J. Peter",
                        "Originality is the fine art of ----------- what you hear but ---------- where you heard it. ", 5,
                        "remembering|AND|forgetting", "re,me,mb,er,in,g,f,or,ge,tt,in,g,th,os,ed,p,c,wa", "Example Studio",
                        "Originality is the fine art of remembering what you hear but forgetting where you heard it. ", 1, 1),
                new Puzzle(97, 22, "John F. Kennedy",
                        "Ask not what your ------- can do for you, but what you can do for your -------.", 5,
                        "country|AND|country", "co,u,nt,ry,co,u,nt,ry,i,al,so,ad,ck,re,ng,w,sk,ll", "Example Studio",
                        "Ask not what your country can do for you, but what you can do for your country.", 1, 1),
                new Puzzle(98, 23, "Ralph Waldo Emerson",
                        "To be yourself in a ----- that is constantly trying to make you something else is the -------- accomplishment. ",
                        5, "world|AND|greatest", "wo,r,ld,g,r,ea,te,st,do,nt,fa,sl,ve,to,ur,de,sk,r", "Example Studio",
                        "To be yourself in a world that is constantly trying to make you something else is the greatest accomplishment. ",
                        1, 1),
                new Puzzle(99, 24, "Bertrand Russell",
                        "There are two motives for reading a book; one, that you ----- it; the other, that you can ----- about it. ",
                        5, "enjoy|AND|boast", "en,j,oy,bo,as,t,we,do,is,r,k,gh,im,ou", "Example Studio",
                        "There are two motives for reading a book; one, that you enjoy it; the other, that you can boast about it. ",
                        1, 1),
                new Puzzle(100, 25, "Albert Einstein", "A ------ person solves a problem. A ---- person avoids it. ", 5,
                        "clever|AND|wise", "cl,ev,er,wi,se,ha,gi,ng,on,sc,ap,er,qu,ck", "Example Studio",
                        "A clever person solves a problem. A wise person avoids it. ", 1, 1),
                new Puzzle(101, 26, "Martin Luther King Jr.", "Only in the -------- can you see the -----. ", 5,
                        "darkness|AND|stars", "da,r,k,ne,s,s,s,ta,r,s,r,k,ge,tt,in,ou,gh,if", "Example Studio",
                        "Only in the darkness can you see the stars. ", 1, 1),
                new Puzzle(102, 27, "Franklin P. Jones",
                        "Love doesn't make the world go 'round. Love is what makes the ----  ----------. ", 5,
                        "ride|AND|worthwhile", "ri,de,w,or,t,h,w,hi,le,ch,si,a,li,t,t,ss,im,po", "Example Studio",
                        "Love doesn't make the world go 'round. Love is what makes the ride worthwhile. ", 1, 1),
                new Puzzle(103, 28, "W.C. Fields", "It ain't what they ---- you, it's what you ------ to. ", 5,
                        "call|AND|answer", "ca,ll,an,sw,er,in,st,ea,do,of,ju,ba,ng,he", "Example Studio",
                        "It ain't what they call you, it's what you answer to. ", 1, 1),
                new Puzzle(104, 29, "Harlan Ellison",
                        "You are not entitled to your opinion. You are entitled to your -------- opinion. No one is entitled to be --------. ",
                        5, "informed|AND|ignorant", "in,fo,rm,ed,ig,no,ra,nt,wo,ki,my,si,bu,in", "Example Studio",
                        "You are not entitled to your opinion. You are entitled to your informed opinion. No one is entitled to be ignorant. ",
                        1, 1),
                new Puzzle(105, 30, "Voltaire",
                        "It is forbidden to kill; therefore all murderers are punished unless they kill in large numbers and to the ----- of --------.",
                        5, "sound|AND|trumpets", "so,u,nd,tr,u,m,pe,ts,do,c,u,m,ti,yo", "Example Studio",
                        "It is forbidden to kill; therefore all murderers are punished unless they kill in large numbers and to the sound of trumpets.",
                        1, 1),
                // Pack 6
                new Puzzle(106, 1, "Thomas Edison",
                        "I have not ------ 10,000 times. I have not failed once. I have succeeded in ------- that those 10,000 ways will not work.",
                        6, "failed|AND|proving", "fa,il,ed,pr,ov,in,g", "Example Studio",
                        "I have not failed 10,000 times. I have not failed once. I have succeeded in proving that those 10,000 ways will not work.",
                        2, 2),
                new Puzzle(107, 2, "Arthur Schopenhauer",
                        "Talent hits a target no one else can ---. Genius hits a target no one else can ---. ", 6,
                        "hit|AND|see", "h,i,t,s,e,e,o,y,r,n", "Example Studio",
                        "Talent hits a target no one else can hit. Genius hits a target no one else can see. ", 1, 1),
                new Puzzle(108, 3, "Barack Obama",
                        "Change will not come if we ---- for some other person. We are the ones we've been waiting for. We are the ------ that we seek. ",
                        6, "wait|AND|change", "wa,it,ch,an,ge,cu,t,r,ef,d", "Example Studio",
                        "Change will not come if we wait for some other person. We are the ones we've been waiting for. We are the change that we seek. ",
                        1, 1),
                new Puzzle(109, 4, "Winston Churchill",
                        "Success consists of going from ------- to failure without ---- of enthusiasm.", 6, "failure|AND|loss",
                        "fa,il,ur,e,lo,ss,th,is,wh,y", "Example Studio",
                        "Success consists of going from failure to failure without loss of enthusiasm.", 1, 1),
                new Puzzle(110, 5, "Henry Ford",
                        "If I had asked ------ what they wanted, they would have said faster ------.", 6, "people|AND|horses",
                        "pe,op,le,ho,rs,es,yo,uc,an,co", "Example Studio",
                        "If I had asked people what they wanted, they would have said faster horses.", 1, 1),
                new Puzzle(111, 6, "Friedrich Nietzsche",
                        "Sometimes people don't want to hear the ----- because they don't want their --------- destroyed. ", 6,
                        "truth|AND|illusions", "tr,u,th,i,ll,u,s,i,on,s,ay,to,an,gr", "Example Studio",
                        "Sometimes people don't want to hear the truth because they don't want their illusions destroyed. ", 1,
                        1),
                new Puzzle(112, 7, "Norman Vincent Peale",
                        "Shoot for the ----. Even if you miss, you'll land among the -----. ", 6, "moon|AND|stars",
                        "m,oo,n,st,a,rs,ee,ui,pl,y", "Example Studio",
                        "Shoot for the moon. Even if you miss, you'll land among the stars. ", 1, 1),
                new Puzzle(113, 8, "Groucho Marx",
                        "The secret of life is ------- and ---- dealing. If you can fake that, you've got it made. ", 6,
                        "honesty|AND|fair", "ho,ne,st,y,fa,ir,de,re,ck,ic,si,v,w,no", "Example Studio",
                        "The secret of life is honesty and fair dealing. If you can fake that, you've got it made. ", 1, 1),
                new Puzzle(114, 9, "Henry David Thoreau", "Dreams are the ----------- of our ----------. ", 6,
                        "touchstones|AND|characters", "to,u,ch,st,on,es,ch,ar,ac,te,rs,le,fr,id,si,th,w,y", "Example Studio",
                        "Dreams are the touchstones of our characters. ", 1, 1),
                new Puzzle(115, 10, "Horace Mann", "A ----- without books is like a ---- without windows. ", 6,
                        "house|AND|room", "ho,u,se,r,oo,m,th,i,al,qu", "Example Studio",
                        "A house without books is like a room without windows. ", 1, 1),
                new Puzzle(116, 11, "J.K. Rowling", "I ------- swear that I am up to no ----. ", 6, "solemly|AND|good",
                        "so,le,m,ly,go,od,ro,n,he,rm,io,c,ra,b", "Example Studio",
                        "I solemnly swear that I am up to no good. ", 1, 1),
                new Puzzle(117, 12, "Herman Melville",
                        "It is better to fail in ----------- than to ------- in imitation. ", 6, "originality|AND|succeed",
                        "or,ig,in,al,it,y,su,cc,ee,d,te,rv,ie,w,h,to,pp,rf", "Example Studio",
                        "It is better to fail in originality than to succeed in imitation. ", 1, 1),
                new Puzzle(118, 13, "Charles Dickens",
                        "Have a ----- that never hardens, and a ------ that never tires, and a touch that never hurts. ", 6,
                        "heart|AND|temper", "h,ea,rt,te,mp,er,fe,c,fo,en,i,yo,ma,g", "Example Studio",
                        "Have a heart that never hardens, and a temper that never tires, and a touch that never hurts. ", 1, 1),
                new Puzzle(119, 14, "Benjamin Disraeli",
                        "There are three ----- of lies: lies, damn lies, and ----------. ", 6, "types|AND|statistics",
                        "ty,pe,s,s,ta,ti,s,ti,c,s,ki,n,g,me,ou,to,ad,r", "Example Studio",
                        "There are three types of lies: lies, damn lies, and statistics. ", 1, 1),
                new Puzzle(120, 15, "Ernest Hemingway",
                        "The best way to find out if you can ----- somebody is to ----- them. ", 6, "trust|AND|trust",
                        "t,ru,s,t,t,ru,s,t,o,v,ed,pe,le,gh", "Example Studio",
                        "The best way to find out if you can trust somebody is to trust them. ", 1, 1),
                new Puzzle(121, 16, "Fyodor Dostoyevsky",
                        "Pain and suffering are always inevitable for a large ------------ and a deep -----.", 6,
                        "intelligence|AND|heart", "in,te,ll,ig,en,ce,he,a,rt,of,ne,bo,rs,py", "Example Studio",
                        "Pain and suffering are always inevitable for a large intelligence and a deep heart.", 1, 1),
                new Puzzle(122, 17, "Ayn Rand",
                        "The question isn't who is going to --- me; it's who is going to ---- me. ", 6, "let|AND|stop",
                        "l,e,t,s,t,o,p,b,i,r,r,t,n,a", "Example Studio",
                        "The question isn't who is going to let me; it's who is going to stop me. ", 1, 1),
                new Puzzle(123, 18, "Allen Saunders", "Life is what ------- to us while we are making other -----. ", 6,
                        "happens|AND|plans", "h,a,pp,e,ns,pl,a,ns,sc,du,ti,me,f,o", "Example Studio",
                        "Life is what happens to us while we are making other plans. ", 1, 1),
                new Puzzle(124, 19, "Katharine Hepburn", "If you ---- all of the rules, you miss all of the ---. ", 6,
                        "obey|AND|fun", "o,b,e,y,f,u,n,r,t,l,w,y,m,j", "Example Studio",
                        "If you obey all of the rules, you miss all of the fun. ", 1, 1),
                new Puzzle(125, 20, "Bruce Lee",
                        "I'm not in this world to live up to your ------------ and you're not in this world to ---- up to mine. ",
                        6, "expectations|AND|live", "ex,pe,ct,at,io,ns,li,ve,nd,so,me,co,nt,ri", "Example Studio",
                        "I'm not in this world to live up to your expectations and you're not in this world to live up to mine. ",
                        1, 1),
                new Puzzle(126, 21, "Theodore Roosevelt", "Keep your eyes on the -----, and your feet on the ------. ",
                        6, "stars|AND|ground", "st,a,rs,gr,ou,nd,e,f,oo,cu,in,li,y,ke", "Example Studio",
                        "Keep your eyes on the stars, and your feet on the ground. ", 1, 1),
                new Puzzle(127, 22, "William S. Burroughs",
                        "A -------- is someone who knows a ------ of what's going on. ", 6, "paranoid|AND|little",
                        "pa,ra,no,id,li,tt,le,he,lp,tr,ck,ho,im,pr", "Example Studio",
                        "A paranoid is someone who knows a little of what's going on. ", 1, 1),
                new Puzzle(128, 23, "Socrates", "The only true ------ is in knowing you know -------. ", 6,
                        "wisdom|AND|nothing", "wi,sd,om,no,th,in,g,a,sk,yo,ur,se,lf,ca", "Example Studio",
                        "The only true wisdom is in knowing you know nothing. ", 1, 1),
                new Puzzle(129, 24, "Coco Chanel",
                        "Don't spend time beating on a ----, hoping to transform it into a ----.  ", 6, "wall|AND|door",
                        "wa,ll,do,or,ir,re,al,is,ti,ca,mo,at,ge,th", "Example Studio",
                        "Don't spend time beating on a wall, hoping to transform it into a door.  ", 1, 1),
                new Puzzle(130, 25, "Abraham Lincoln", "Do I not destroy my ------- when I make them my -------? ", 6,
                        "enemies|AND|friends", "en,em,ie,s,fr,ie,nd,s,a,cr,if,ic,ng,ti,a,a,s,s", "Example Studio",
                        "Do I not destroy my enemies when I make them my friends? ", 1, 1),
                new Puzzle(131, 26, "Isaac Asimov",
                        "People who think they know ---------- are a great --------- to those of us who do.", 6,
                        "everything|AND|annoyance", "ev,er,y,th,in,g,an,no,y,an,ce,ma,ke,sm,ll,ic,me,f,p,g,x,w",
                        "Example Studio",
                        "People who think they know everything are a great annoyance to those of us who do.", 1, 1),
                new Puzzle(132, 27, "Lewis Carroll",
                        "One of the deep ------- of life is that all that is really worth the doing is what we do for ------. ",
                        6, "secrets|AND|others", "s,e,c,r,e,t,s,o,t,h,e,r,s,s,c,c,r,o,o,t,h,h", "Example Studio",
                        "One of the deep secrets of life is that all that is really worth the doing is what we do for others. ",
                        1, 1),
                new Puzzle(133, 28, "Dalai Lama",
                        "If you think you are too small to make a ----------, try sleeping with a --------. ", 6,
                        "difference|AND|mosquito", "d,i,ff,er,en,ce,mo,s,qu,i,to,fl,ex,b,ol,h,a,y", "Example Studio",
                        "If you think you are too small to make a difference, try sleeping with a mosquito. ", 1, 1),
                new Puzzle(134, 29, "Mahatma Gandhi",
                        "Happiness is when what you -----, what you say, and what you do are in -------. ", 6,
                        "think|AND|harmony", "th,in,k,ha,rm,on,y,do,tr,yt,re,me,be,ev", "Example Studio",
                        "Happiness is when what you think, what you say, and what you do are in harmony. ", 1, 1),
                new Puzzle(135, 30, "Edmund Burke",
                        "The only thing necessary for the ------- of evil is for ---- men to do nothing. ", 6,
                        "triumph|AND|good", "tr,iu,m,ph,go,od,gr,ou,ta,sk,in,to,wa,ky,v,c,br,wh", "Example Studio",
                        "The only thing necessary for the triumph of evil is for good men to do nothing. ", 1, 1),
                // Pack 7
                new Puzzle(136, 1, "Patrick Henry", "Give me -------, or give me -----.", 7, "liberty|AND|death",
                        "li,be,rt,y,d,ea,th", "Example Studio", "Give me liberty, or give me death.", 2, 2),
                new Puzzle(137, 2, "Henry Ford", "Quality means doing it ----- when no one is -------.", 7,
                        "right|AND|looking", "ri,g,ht,lo,ok,in,g", "Example Studio",
                        "Quality means doing it right when no one is looking.", 1, 1),
                new Puzzle(138, 3, "Winston S. Churchill", "If you are ----- through hell, keep -----. ", 7,
                        "going|AND|going", "go,i,ng,go,i,ng,pr,e,ln,fe", "Example Studio",
                        "If you are going through hell, keep going. ", 1, 1),
                new Puzzle(139, 4, "Arthur Ashe", "Start where you are. --- what you ----. Do what you can. ", 7,
                        "use|AND|have", "u,s,e,h,a,v,e,t,n,r", "Example Studio",
                        "Start where you are. Use what you have. Do what you can. ", 1, 1),
                new Puzzle(140, 5, "Mark Twain",
                        "Travel is fatal to ---------, bigotry, and narrow-mindedness, and many of our people need it ------ on these accounts. ",
                        7, "prejudice|AND|sorely", "pr,e,j,ud,ic,e,s,or,e,ly,ov,or,th,la", "Example Studio",
                        "Travel is fatal to prejudice, bigotry, and narrow-mindedness, and many of our people need it sorely on these accounts. ",
                        1, 1),
                new Puzzle(141, 6, "Maya Angelou",
                        "Courage is the most --------- of all the virtues because without courage, you can't -------- any other virtue consistently. ",
                        7, "important|AND|practice", "im,p,or,ta,nt,p,ra,ct,ic,e,b,ca,us,e", "Example Studio",
                        "Courage is the most important of all the virtues because without courage, you can't practice any other virtue consistently. ",
                        1, 1),
                new Puzzle(142, 7, "Salvador Dali", "Have no fear of ----------; you'll never ----- it. ", 7,
                        "perfection|AND|reach", "pe,rf,ec,ti,on,re,ac,h,pl,sa,en,ot,w,u", "Example Studio",
                        "Have no fear of perfection - you'll never reach it. ", 1, 1),
                new Puzzle(143, 8, "Robert Frost", "The best way --- is always -------. ", 7, "out|AND|through",
                        "ou,t,t,hr,ou,gh,in,is,co,mp", "Example Studio", "The best way out is always through. ", 1, 1),
                new Puzzle(144, 9, "Franklin D. Roosevelt", "The only thing we have to fear is ----  ------.", 7,
                        "fear|AND|itself", "fe,ar,it,se,lf,in,cl,ud,de,ai", "Example Studio",
                        "The only thing we have to fear is fear itself.", 1, 1),
                new Puzzle(145, 10, "Oscar Wilde", "I have the -------- tastes. I am always satisfied with the ----.",
                        7, "simplest|AND|best", "si,mp,le,st,be,st,th,to,la,pr", "Example Studio",
                        "I have the simplest tastes. I am always satisfied with the best.", 1, 1),
                new Puzzle(146, 11, "Henry David Thoreau",
                        "It's not what you ---- at that matters, it's what you ---. ", 7, "look|AND|see",
                        "l,o,o,k,s,e,e,i,y,d,r,n,m,j", "Example Studio",
                        "It's not what you look at that matters, it's what you see. ", 1, 1),
                new Puzzle(147, 12, "William Arthur Ward",
                        "The pessimist complains about the ----; the optimist expects it to change; the ------- adjusts the sails. ",
                        7, "wind|AND|realist", "wi,nd,re,al,is,t,no,wa,d,y", "Example Studio",
                        "The pessimist complains about the wind; the optimist expects it to change; the realist adjusts the sails. ",
                        1, 1),
                new Puzzle(148, 13, "Julia Child", "A ----- without cake is just a -------. ", 7, "party|AND|meeting",
                        "pa,rt,y,m,ee,ti,ng,pl,ea,se,no,te,th,us", "Example Studio",
                        "A party without cake is just a meeting. ", 1, 1),
                new Puzzle(149, 14, "Abraham Lincoln",
                        "America will never be destroyed from the -------. If we falter and lose our --------, it will be because we destroyed ourselves. ",
                        7, "outside|AND|freedoms", "ou,ts,i,de,fr,ee,do,ms,g,v,me,ty,ck,an", "Example Studio",
                        "America will never be destroyed from the outside. If we falter and lose our freedoms, it will be because we destroyed ourselves. ",
                        1, 1),
                new Puzzle(150, 15, "William Makepeace Thackeray",
                        "Life is a ------: if you frown at it, it frowns back; if you smile, it returns the --------. ", 7,
                        "mirror|AND|greeting", "mi,rr,or,gr,ee,ti,ng,sl,ow,co,hi,as,ed,on", "Example Studio",
                        "Life is a mirror: if you frown at it, it frowns back; if you smile, it returns the greeting. ", 1, 1),
                new Puzzle(151, 16, "Franz Kafka", "Anyone who keeps the ability to see ------ never grows ---. ", 7,
                        "beauty|AND|old", "be,a,u,ty,o,ld,ne,he,si,st,w,c,im,rt", "Example Studio",
                        "Anyone who keeps the ability to see beauty never grows old. ", 1, 1),
                new Puzzle(152, 17, "Plato",
                        "We can easily forgive a child who is afraid of the ----; the real tragedy of life is when men are afraid of the -----. ",
                        7, "dark|AND|light", "da,r,k,li,gh,t,h,bu,w,do,es,t,ce,n", "Example Studio",
                        "We can easily forgive a child who is afraid of the dark; the real tragedy of life is when men are afraid of the light. ",
                        1, 1),
                new Puzzle(153, 18, "Alexander Pope", "To err is -----, to forgive, ------. ", 7, "human|AND|divine",
                        "hu,ma,n,di,vi,n,e,su,wh,ta,c,go,v,gi", "Example Studio", "To err is human, to forgive, divine. ", 1,
                        1),
                new Puzzle(154, 19, "Marcus Tullius Cicero", "A room without ----- is like a body without a ----.", 7,
                        "books|AND|soul", "b,o,o,k,s,s,o,u,l,t,a,l,w,v,i,e,r,d", "Example Studio",
                        "A room without books is like a body without a soul.", 1, 1),
                new Puzzle(155, 20, "Albert Einstein",
                        "Great spirits have always encountered ------- opposition from -------- minds. ", 7,
                        "violent|AND|mediocre", "vi,ol,en,t,me,di,o,c,re,ra,fe,de,s,y,gh,gn,vo,b", "Example Studio",
                        "Great spirits have always encountered violent opposition from mediocre minds. ", 1, 1),
                new Puzzle(156, 21, "Oscar Wilde",
                        "Anyone who lives within their ----- suffers from a lack of -----------. ", 7, "means|AND|imagination",
                        "m,ea,ns,i,m,ag,i,na,t,i,on,ho,us,y,ur,re,p,ck", "Example Studio",
                        "Anyone who lives within their means suffers from a lack of imagination. ", 1, 1),
                new Puzzle(157, 22, "Patrick Rothfuss",
                        "Words can light fires in the ----- of men. Words can wring tears from the hardest ------. ", 7,
                        "minds|AND|hearts", "mi,nd,s,he,ar,t,s,b,l,y,ie,ju,ja,ff", "Example Studio",
                        "Words can light fires in the minds of men. Words can wring tears from the hardest hearts. ", 1, 1),
                new Puzzle(158, 23, "Jack Kerouac",
                        "My fault, my failure, is not in the -------- I have, but in my lack of ------- of them. ", 7,
                        "passions|AND|control", "pa,ss,io,ns,co,nt,r,ol,th,ec,of,ch,d,z", "Example Studio",
                        "My fault, my failure, is not in the passions I have, but in my lack of control of them. ", 1, 1),
                new Puzzle(159, 24, "Hunter S. Thompson",
                        "A man who -------------- in his choosing will inevitably have his choice made for him by ------------. ",
                        7, "procrastinates|AND|circumstance", "pr,oc,ra,st,in,at,es,ci,rc,um,st,an,ce,ch,th,wh,sh,br,gn",
                        "Example Studio",
                        "A man who procrastinates in his choosing will inevitably have his choice made for him by circumstance. ",
                        1, 1),
                new Puzzle(160, 25, "J.R.R. Tolkien",
                        "All that is gold does not -------, and not all those who ------ are lost.", 7, "glitter|AND|wander",
                        "gl,i,tt,er,wa,nd,er,ed,en,ml,um,b,ro,ld", "Example Studio",
                        "All that is gold does not glitter, and not all those who wander are lost.", 1, 1),
                new Puzzle(161, 26, "George R. R. Martin", "------ is ------.", 7, "winter|AND|coming",
                        "wi,nt,er,co,mi,ng,we,al,re,dy,kn,ho,ne,sh", "Example Studio", "Winter is coming.", 1, 1),
                new Puzzle(162, 27, "Mark Twain",
                        "Loyalty to ------- always. Loyalty to ----------, when it deserves it. ", 7, "country|AND|government",
                        "co,un,tr,y,go,ve,rn,me,nt,ab,st,uc,i,l,no,an,p,mu", "Example Studio",
                        "Loyalty to country always. Loyalty to government, when it deserves it. ", 1, 1),
                new Puzzle(163, 28, "W.C. Fields", "I am free of all ---------. I ---- everyone equally.  ", 7,
                        "prejudice|AND|hate", "pr,e,j,ud,ic,e,h,at,e,nd,cu,ts,of,b,f,pl,ad,w", "Example Studio",
                        "I am free of all prejudice. I hate everyone equally.  ", 1, 1),
                new Puzzle(164, 29, "Bill Watterson",
                        "It's not ------. I'm just selective about the ------- I accept. ", 7, "denial|AND|reality",
                        "de,ni,al,re,al,it,y,ne,w,fr,om,pe,st,k", "Example Studio",
                        "It's not denial. I'm just selective about the reality I accept. ", 1, 1),
                new Puzzle(165, 30, "Victor Hugo",
                        "Music expresses that which cannot be put into ----- and that which cannot remain ------. ", 7,
                        "words|AND|silent", "w,or,d,s,s,i,le,nt,h,j,u,al,am,an,fr,om,tr,y", "Example Studio",
                        "Music expresses that which cannot be put into words and that which cannot remain silent. ", 1, 1),
                // Pack 8
                new Puzzle(166, 1, "Rick Blaine",
                        "Of all the --- joints in all the towns in all the world, she ----- into mine.", 8, "gin|AND|walks",
                        "g,i,n,w,a,l,ks", "Example Studio",
                        "Of all the gin joints in all the towns in all the world, she walks into mine.", 2, 2),
                new Puzzle(167, 2, "Jack Burton",
                        "This is Jack Burton in the ---- Chop -------, and I'm talking to whoever's listening out there.", 8,
                        "pork|AND|express", "po,rk,e,x,pr,e,ss,fr,om,th", "Example Studio",
                        "This is Jack Burton in the Pork Chop Express, and I'm talking to whoever's listening out there.", 1, 1),
                new Puzzle(168, 3, "Carl Denham", "Oh, no, it wasn't the airplanes. It was ------ killed the -----.", 8,
                        "beauty|AND|beast", "b,ea,ut,y,b,ea,st,to,ps,of", "Example Studio",
                        "Oh, no, it wasn't the airplanes. It was Beauty killed the Beast.", 1, 1),
                new Puzzle(169, 4, "Dr. Hannibal Lecter",
                        "A census taker once tried to test me. I ate his ----- with some fava beans and a nice -------.", 8,
                        "liver|AND|chianti", "li,v,er,ch,ia,n,ti,we,wi,te,ea,ho,wc,lo", "Example Studio",
                        "A census taker once tried to test me. I ate his liver with some fava beans and a nice Chianti.", 1, 1),
                new Puzzle(170, 5, "Gordon Gekko", "-----, for lack of a better word, is ----.", 8, "greed|AND|good",
                        "g,r,ee,d,g,oo,d,v,ck,ch,i,tt,ok,y", "Example Studio", "Greed, for lack of a better word, is good.",
                        1, 1),
                new Puzzle(171, 6, "Henry Hill", "As far ---- as I can remember, I always wanted to be a --------.", 8,
                        "back|AND|gangster", "ba,ck,ga,ng,st,er,no,wm,oi,sm", "Example Studio",
                        "As far back as I can remember, I always wanted to be a gangster.", 1, 1),
                new Puzzle(172, 7, "Morpheus",
                        "There's something ----- with the world. You don't know what it is, but it's there, like a -------- in your mind, driving you mad. ",
                        8, "wrong|AND|splinter", "wr,on,g,sp,li,nt,er,h,pu,em,ri,mi,cl,ai", "Example Studio",
                        "There's something wrong with the world. You don't know what it is, but it's there, like a splinter in your mind, driving you mad. ",
                        1, 1),
                new Puzzle(173, 8, "Ferris Bueller",
                        "I said it before and I'll say it again. ---- moves pretty ----. If you don't stop and look around once in a while, you could miss it.",
                        8, "life|AND|fast", "li,fe,fa,st,th,sk,yw,da,rk,he", "Example Studio",
                        "I said it before and I'll say it again. Life moves pretty fast. If you don't stop and look around once in a while, you could miss it.",
                        1, 1),
                new Puzzle(174, 9, "Jeffrey Lebowski",
                        "I'm the Dude. So that's what you call me. You know, that or His --------, or Duder, or El Duderino if you're not into the whole ------- thing.",
                        8, "dudeness|AND|brevity", "du,de,ne,ss,br,ev,it,y,wo,od,ru,st,ic,g", "Example Studio",
                        "I'm the Dude! So that's what you call me. You know, that or His Dudeness, or Duder, or El Duderino if you're not into the whole brevity thing.",
                        1, 1),
                new Puzzle(175, 10, "Rick Blaine", "Louis, I think this is the --------- of a beautiful ----------.", 8,
                        "beginning|AND|friendship", "b,eg,in,ni,ng,fr,ie,nd,sh,ip,fo,rm,ne,a,u,v,th,ck", "Example Studio",
                        "Louis, I think this is the beginning of a beautiful friendship.", 1, 1),
                new Puzzle(176, 11, "Norman Bates", "A boy's best ------ is his ------.", 8, "friend|AND|mother",
                        "fr,ie,nd,mo,th,er,co,ul,db,os,al,fl,cl,hi", "Example Studio", "A boy's best friend is his mother.",
                        1, 1),
                new Puzzle(177, 12, "George Taylor", "Get your stinking ---- off me, you damned ----- ape.", 8,
                        "paws|AND|dirty", "pa,w,s,di,rt,y,on,e,of,th,e,mo,fa,ha", "Example Studio",
                        "Get your stinking paws off me, you damned dirty ape.", 1, 1),
                new Puzzle(178, 13, "Crash Davis",
                        "I believe there ought to be a constitutional amendment outlawing --------- and the ---------- hitter.",
                        8, "astroturf|AND|designated", "as,tr,ot,ur,f,de,si,gn,at,ed,he,wa,wh,er,du,q,l,p", "Example Studio",
                        "I believe there ought to be a constitutional amendment outlawing astroturf and the designated hitter.",
                        1, 1),
                new Puzzle(179, 14, "Derek Zoolander",
                        "A eugoogoolizer, one who speaks at --------. Or did you think I'd be too ------ to know what a eugoogooly was?",
                        8, "funerals|AND|stupid", "fu,ne,r,al,s,s,tu,pi,d,pr,om,me,y,j", "Example Studio",
                        "A eugoogoolizer, one who speaks at funerals. Or did you think I'd be too stupid to know what a eugoogooly was?",
                        1, 1),
                new Puzzle(180, 15, "Yoda",
                        "Fear leads to anger. Anger leads to hate. Hate leads to ---------. I sense much ---- in you.", 8,
                        "suffering|AND|fear", "su,ff,er,i,ng,fe,ar,ap,le,ca,t,ce,ha,ve", "Example Studio",
                        "Fear leads to anger. Anger leads to hate. Hate leads to suffering. I sense much fear in you.", 1, 1),
                new Puzzle(181, 16, "Inigo Montoya",
                        "Hello. My name is Inigo Montoya. You ------ my father. Prepare to ---!", 8, "killed|AND|die",
                        "k,i,l,l,e,d,d,i,e,a,a,m,m,r,r,n,n,k", "Example Studio",
                        "Hello. My name is Inigo Montoya. You killed my father. Prepare to die!", 1, 1),
                new Puzzle(182, 17, "Dorothy Gale", "Toto, I've got a ------- we're not in ------ anymore.", 8,
                        "feeling|AND|kansas", "f,ee,li,ng,ka,ns,as,ot,ou,rd,y,rt,hi,b", "Example Studio",
                        "Toto, I've got a feeling we're not in Kansas anymore.", 1, 1),
                new Puzzle(183, 18, "Forrest Gump",
                        "Mama always said life was like a --- of ----------. You never know what you're gonna get.", 8,
                        "box|AND|chocolates", "bo,x,ch,oc,ol,a,t,es,f,r,po,li,my,v", "Example Studio",
                        "Mama always said life was like a box of chocolates. You never know what you're gonna get.", 1, 1),
                new Puzzle(184, 19, "Vito Corleone", "I'm gonna make him an ----- he can't ------.", 8,
                        "offer|AND|refuse", "o,f,f,e,r,r,e,f,u,s,e,w,h,i,c,b,r,o", "Example Studio",
                        "I'm gonna make him an offer he can't refuse.", 1, 1),
                new Puzzle(185, 20, "Maximus Decimus Meridius",
                        "Father to a murdered son. Husband to a murdered wife. And I will have my ---------, in this ---- or the next.",
                        8, "vengeance|AND|life", "v,en,ge,an,ce,li,fe,ou,to,al,th,r,p,y", "Example Studio",
                        "Father to a murdered son. Husband to a murdered wife. And I will have my vengeance, in this life or the next.",
                        1, 1),
                new Puzzle(186, 21, "Benjamin Braddock", "Mrs. --------, you're trying to ------ me. Aren't you?", 8,
                        "robinson|AND|seduce", "ro,bi,ns,on,se,du,ce,mo,re,fu,ne,ra,hu,dr", "Example Studio",
                        "Mrs. Robinson, you're trying to seduce me. Aren't you?", 1, 1),
                new Puzzle(187, 22, "Lt. Col. Bill Kilgore", "I love the smell of ------ in the -------.", 8,
                        "napalm|AND|morning", "na,pa,lm,mo,rn,in,g,b,u,ri,w,th,el,sh", "Example Studio",
                        "I love the smell of napalm in the morning.", 1, 1),
                new Puzzle(188, 23, "Vivian Ward",
                        "I appreciate this whole --------- scene you've got going, but let me give you a tip: I'm a ---- thing. ",
                        8, "seduction|AND|sure", "se,du,ct,io,n,su,re,w,h,as,tr,om,x,pe", "Example Studio",
                        "I appreciate this whole seduction scene you've got going, but let me give you a tip: I'm a sure thing. ",
                        1, 1),
                new Puzzle(189, 24, "Johnny Castle", "Nobody puts ---- in a ------.", 8, "baby|AND|corner",
                        "ba,by,co,rn,er,he,al,so,ad,mi,ts,th,so,ci", "Example Studio", "Nobody puts Baby in a corner.", 1, 1),
                new Puzzle(190, 25, "Michael Corleone", "Keep your ------- close, but your ------- closer.", 8,
                        "friends|AND|enemies", "fr,ie,nd,s,en,em,ie,s,t,gh,ly,pa,ck,ch,ed,ir,al,v", "Example Studio",
                        "Keep your friends close, but your enemies closer.", 1, 1),
                new Puzzle(191, 26, "Harry Callahan",
                        "You've got to ask yourself one question: 'Do I feel -----?' Well, do ya, ----?", 8, "lucky|AND|punk",
                        "l,u,c,k,y,p,u,n,k,t,h,e,i,o,u,c,h,s", "Example Studio",
                        "You've got to ask yourself one question: 'Do I feel lucky?' Well, do ya, punk?", 1, 1),
                new Puzzle(192, 27, "President Snow",
                        "Hope. It is the only thing stronger than ----. A little hope is effective. A lot of hope is ---------.",
                        8, "fear|AND|dangerous", "fe,ar,da,ng,er,o,u,s,ke,nt,ck,y,at,hi,ng,le,v,pr", "Example Studio",
                        "Hope. It is the only thing stronger than fear. A little hope is effective. A lot of hope is dangerous.",
                        1, 1),
                new Puzzle(193, 28, "Anton Chigurh", "What's the most you ever lost on a ----  ----?", 8,
                        "coin|AND|toss", "c,o,i,n,t,o,s,s,w,h,i,n,e,r,c,m,u,k,l,q,j,d", "Example Studio",
                        "What's the most you ever lost on a coin toss?", 1, 1),
                new Puzzle(194, 29, "William Wallace", "They may take our -----, but they'll never take our -------.",
                        8, "lives|AND|freedom", "l,iv,e,s,fr,e,e,do,m,br,cr,ov,y,di,gn,t,ou,an", "Example Studio",
                        "They may take our lives, but they'll never take our freedom.", 1, 1),
                new Puzzle(195, 30, "Ron Burgundy",
                        "Uh, I have many leather-bound books and my apartment ------ of rich --------.", 8,
                        "smells|AND|mahogany", "s,me,ll,s,m,ah,og,an,y,pa,rk,v,ad,be,ou,t,ca,on", "Example Studio",
                        "Uh, I have many leather-bound books and my apartment smells of rich mahogany.", 1, 1)
        };
        // The loop keeps the array's order, and that order fixes the _id values: in the newly
        // created table the first insert gets 1, the second 2, and so on up to 195, so _id equals
        // PuzzleId for each seeded row as long as no insert is rejected. Because all of this runs
        // inside onCreate's single transaction, the rows are journaled and committed once rather
        // than 195 times.
        for (Puzzle puzzle : initialPuzzleList) {
            // Converts the puzzle to column values. No field is transformed on the way, so the row
            // holds exactly what the seed entry supplied.
            ContentValues puzzleValues = getPuzzleValues(puzzle);
            // Passing null for the null-column hack is fine here because the values always hold
            // eleven keys, never an empty set. insert returns the new _id, or -1 if the row is
            // rejected, and does not throw; that return is not read, so a rejected row is skipped
            // silently and the loop goes on to the next puzzle.
            database.insert(PuzzleTable.TABLE_NAME, null, puzzleValues);
        }

        // The eight packs are listed in PackId order 1 to 8, matching the pack ids in the puzzle
        // list above. Pack 1 is given lock and completion values 2 and 2 and the others 1 and 1,
        // the same split used for each pack's first puzzle. Every entry ends with intro status 2.
        PuzzlePack[] initialPuzzlePackList = {
                new PuzzlePack(1, "Get Started", 2, 2,
                        "These quotes are straightforward, and have few extra letters, so they should help you get familiar with how everything works.",
                        2),
                new PuzzlePack(2, "Warm Up", 1, 1,
                        "These quotes are a little harder, and will add extra letters as they increase in difficulty.", 2),
                new PuzzlePack(3, "Stretch Your Legs", 1, 1,
                        "These quotes are at the standard level of difficulty, and will add extra letters as they increase in difficulty.",
                        2),
                new PuzzlePack(4, "Puzzle Pack 1", 1, 1,
                        "These quotes cover a wide range of subjects, from centuries past to current times.", 2),
                new PuzzlePack(5, "Puzzle Pack 2", 1, 1,
                        "These quotes cover a wide range of subjects, from centuries past to current times.", 2),
                new PuzzlePack(6, "Puzzle Pack 3", 1, 1,
                        "These quotes cover a wide range of subjects, from centuries past to current times.", 2),
                new PuzzlePack(7, "Puzzle Pack 4", 1, 1,
                        "These quotes cover a wide range of subjects, from centuries past to current times.", 2),
                new PuzzlePack(8, "Movies 1", 1, 1,
                        "These quotes can be found in popular, classic, or cult  movie hits.", 2)
        };
        // Inserted after all puzzles, in array order, so each pack's _id comes out equal to its
        // PackId from 1 to 8 in the new table. Nothing in this class relies on that equality,
        // since puzzle rows refer to packs by PackId.
        for (PuzzlePack puzzlePack : initialPuzzlePackList) {
            // Each pack is mapped through getPuzzlePackValues, which yields six key-value pairs
            // and omits _id.
            ContentValues puzzlePackValues = getPuzzlePackValues(puzzlePack);
            // As with the puzzle inserts, a rejected pack row returns -1 without throwing and the
            // loop continues, so the transaction still commits with the packs that were written.
            // The values are never empty, so the null-column hack argument is not needed.
            database.insert(PuzzlePackTable.TABLE_NAME, null, puzzlePackValues);
        }
    }
}
