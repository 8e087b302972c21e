/*
 * Runs one puzzle. onCreate reads grid size and mode from the intent and calls setupGame.
 * setupGame loads random words whose syllable count fits, has WordGridBuilder place them in a
 * square grid of cell strings, and binds CellAdapter for the letter grid and GridAdapter for the
 * clue grid. Every cell click ends in checkSolved, which compares the shared selected list with
 * the placed cell groups, highlights each fully selected word and, once every word is found, adds
 * one to the stored score and offers replay or exit. setupGame must run before any click, because
 * checkSolved reads the fields it sets.
 */
package www.anupal.pal.com.assameseword;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.widget.TextView;

import app.syllable.AssameseTextHelper;
import www.anupal.pal.com.assameseword.database.WordDao;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PlayActivity extends AppCompatActivity {
    Typeface typeface;
    Point screenSize;

    PreferenceStore scoreStore;
    WordDao wordDatabase;
    AssameseTextHelper textHelper;

    GridAdapter meaningAdapter;
    CellAdapter cellAdapter;

    EHeightGridView buttonGrid;
    EHeightGridView wordGrid;

    /**
     * One string per grid cell in row-major order, gridSize*gridColumns long; WordGridBuilder
     * writes into this same list and CellAdapter displays it.
     */
    ArrayList<String> blanks;
    /**
     * For each placed word, the cell indexes it occupies; checkSolved treats group i as the word
     * shown in clue cell i.
     */
    ArrayList<int[]> groups;
    ArrayList<CrosswordEntry> entries;
    ArrayList<Boolean> selected;
    ArrayList<String> answerWords;

    /**
     * Stored score as a decimal string for arithmetic; scoreDisplay holds the same value in
     * Assamese digits for the label.
     */
    String scoreValue="";
    String scoreDisplay="";

    TextView winText ;
    TextView gridSizeText;
    TextView totalText;
    TextView meanAlertText;

    int mode;
    int gridColumns;
    int gridSize;
    /**
     * groupCount times answerColumns is the number of words per game: 1x4 on 6x6, 2x4 on 10x10.
     */
    int groupCount;
    int answerColumns;

    public void checkSolved()
    {

        selected=cellAdapter.getSelected();
        // Collects every cell index that belongs to any placed word, duplicates included.
        ArrayList<Integer> everyItems=new ArrayList<>();

        ArrayList<Integer> entryValues=new ArrayList<>();

        for (int i=0;i<groups.size();i++)
        {
            int[] tmp=groups.get(i);
            for(int t=0;t<tmp.length;t++)
                everyItems.add(tmp[t]);

        }


        // entryValues starts as 0..n-1, one per cell; word cells are then overwritten with -1, so
        // only cells outside every word keep their index.
        for(int i=0;i<blanks.size();i++)
            entryValues.add(i);

        for (int i=0;i<everyItems.size();i++)
        {
            entryValues.set(everyItems.get(i), -1);
        }


        // If any selected cell lies outside every word, the method stops: nothing is highlighted
        // or scored until that wrong cell is cleared. For example, a complete word on cells 0,1,2
        // still counts for nothing while cell 5 (no word) is selected.
        for(int i=0;i<entryValues.size();i++)
        {
            if(entryValues.get(i)!=-1 && selected.get(i))
                return;
        }

        int completedWords=0;
        for (int i = 0; i < groups.size(); i++) {
            int[] tmp = groups.get(i);
            // A word is complete only when every one of its cells is selected.
            boolean complete = true;
            for (int j = 0; j < tmp.length; j++)
            {
                if (!selected.get(tmp[j]))
                    complete = false;
                Log.d("hh", "" + tmp[j]);
            }

            if (complete)
            {

                // Group index i is used directly as a child index of wordGrid, so clue order must
                // match group order and every clue must be a laid-out child.
                TextView v = (TextView) wordGrid.getChildAt(i);
                v.setBackgroundResource(R.drawable.txt_grid_correct);
                v.setTextColor(Color.WHITE);

                for (int j = 0; j < tmp.length; j++)
                {
                    // Cells of a found word become unclickable so they can't be toggled off, and
                    // they get the focus background.
                    buttonGrid.getChildAt(tmp[j]).setClickable(false);
                    buttonGrid.getChildAt(tmp[j]).setBackgroundResource(R.drawable.btn_grid_focus);
                }
                completedWords++;
             }

        }

        // The count covers all groups on each call, including words already locked, so it reaches
        // 4 on 6x6 and 8 on 10x10 only when every word is found.
        if (completedWords == (groupCount*answerColumns))
        {
            //check the score
            String newScore;
            // parseInt succeeds because setupGame sets scoreValue to "0" when nothing is stored
            // yet.
            if(gridSize==10)
                newScore =String.valueOf((Integer.parseInt(scoreValue))+1);
            else
                newScore =String.valueOf((Integer.parseInt(scoreValue))+1);

            // Scores are kept under separate keys per grid size inside the SCORE_DETAILS store.
            if(gridSize==10)
                scoreStore.setPreference("SCORE_DETAILS", "10x10", newScore);
            else
                scoreStore.setPreference("SCORE_DETAILS", "6x6", newScore);

            //show the completion dialog
            AlertDialog.Builder dialogBox =new AlertDialog.Builder(this);
            dialogBox.setMessage("\u0996\u09c7\u09b2\u0996\u09a8 \u09b8\u09ae\u09cd\u09aa\u09c2\u09f0\u09cd\u09a3 \u09b9'\u09b2");
            // Not cancelable, so the player must pick one of the two buttons, handled by
            // ResetClickListener or FinishClickListener.
            dialogBox.setCancelable(false);
            dialogBox.setPositiveButton("\u09aa\u09c1\u09a8\u09f0 \u0996\u09c7\u09b2\u0995", new ResetClickListener(this));
            dialogBox.setNegativeButton("\u098f\u09f0\u09bf \u09a6\u09bf\u09df\u0995", new FinishClickListener(this));
            dialogBox.show();
        }

    }

    /**
     * Drops the references to the current game's groups, entries, words and adapters; setupGame
     * creates fresh ones.
     */
    public void reset()
    {
        groups=null;
        entries=null;
        answerWords=null;
        cellAdapter =null;
        meaningAdapter=null;
    }

    /**
     * Picks one random word row and splits it into syllables. It returns null if the word has too
     * many syllables for the grid; otherwise it gathers every meaning pair stored for that word.
     * setupGame calls it repeatedly until it gets a non-null result.
     */
    public CrosswordData loadRandomWord()
    {

        // nextInt(47346) yields 0..47345, so the +1 gives ids from 1 to 47346 inclusive.
        int randID = new Random().nextInt(47346) + 1;

        wordDatabase.open();
        String whereClause ="_id = "+randID;

        String column[]={"WrdAsm"};

        ContentValues wordRow=wordDatabase.queryValues("ASM_WORD", column, whereClause, null);
        // The database is opened and closed around each query rather than held open across the
        // method.
        wordDatabase.close();

        String word=new String(wordRow.get("WrdAsm").toString().getBytes(StandardCharsets.UTF_8));
        // Each syllable fills one grid cell, so the syllable count decides whether the word fits.
        ArrayList<String> wordSplit=textHelper.splitSyllables(word);

        //check the grid Size
        if(gridSize==6 && gridColumns==6)
        {
            // A 6x6 grid accepts words of up to 4 syllables and a 10x10 grid up to 6; other sizes
            // have no limit.
            if(wordSplit.size()>4)
                return null;
        }
        else if(gridSize==10 && gridColumns==10)
        {
            if(wordSplit.size()>6)
                return null;
        }

        // quotes inside the word are doubled so the SQL literal stays intact
        String sql="select meaning, meaningAsm from ASM_WORD where WrdAsm = '"+word.replace("'", "''")+"';";
        String[] meaningColumns={"meaning","meaningAsm"};
        wordDatabase.open();
        ArrayList<HashMap<String,String>>  meaningRows =wordDatabase.queryRows(sql, meaningColumns);
        wordDatabase.close();

        // One slot per matching row, so a word stored several times yields several meanings; down
        // takes the meaning column and across takes meaningAsm.
        String[] down=new String[meaningRows.size()];
        String[] across=new String[meaningRows.size()];
        for(int i=0;i<meaningRows.size();i++)
        {
            HashMap<String,String> row=meaningRows.get(i);

            // Only the two requested columns are expected, so any key other than "meaning" is
            // treated as the Assamese meaning.
            for (Map.Entry<String, String> entry : row.entrySet()) {
                String meanVal=new String(entry.getValue().getBytes(StandardCharsets.UTF_8));
                if(entry.getKey().equals("meaning"))
                {
                    down[i]=meanVal;
                }
                else
                {
                    across[i]=meanVal;
                }

            }
        }

        CrosswordData retData= new CrosswordData();

        retData.words=wordSplit;
        retData.down=down;
        retData.across=across;

        return retData;
    }

    /**
     * Builds a fresh game. It makes new lists, reads the stored score for this grid size, fills
     * the grid with blanks, then fetches and places answerColumns*groupCount words. Finally it
     * fills the leftover cells and binds both adapters.
     */
    public void setupGame()
    {
        groups=new ArrayList<int[]>();
        entries= new ArrayList<CrosswordEntry>();
        answerWords=new ArrayList<>();

        WordGridBuilder crosswordGenerator;

        //score before
        if(gridSize==10)
        {
            // On 10x10 the clues form 2 rows of 4, so 8 words.
            answerColumns=4;
            groupCount=2;

            scoreValue =scoreStore.getPreference("SCORE_DETAILS", "10x10");
            // A null means no score has been stored for this size yet; both fields then become
            // "0", which keeps the parseInt in checkSolved working.
            if (scoreValue != null)
            {
                scoreDisplay=textHelper.toAssameseNumber(Integer.parseInt(scoreValue));
            }
            else
            {
                scoreDisplay="0";
                scoreValue ="0";
            }
        }
        else
        {
            // Every other size gets 1 row of 4 clues, so 4 words.
            answerColumns=4;
            groupCount=1;

            scoreValue =scoreStore.getPreference("SCORE_DETAILS", "6x6");
            if (scoreValue != null)
            {
                scoreDisplay=textHelper.toAssameseNumber(Integer.parseInt(scoreValue));
            }
            else
            {
                scoreDisplay="0";
                scoreValue ="0";
            }

        }
        winText.setText(scoreDisplay);
        // The label shows rows X columns in Assamese digits, followed by a fixed suffix.
        gridSizeText.setText(textHelper.toAssameseNumber(gridSize) + "X" + textHelper.toAssameseNumber(gridColumns) + " \u0998\u09f0");

        // One empty string per cell, e.g. 36 for 6x6; the builder overwrites the cells that words
        // occupy.
        blanks=new ArrayList<>();
        for(int i=0;i<(gridSize*gridColumns);i++)
            blanks.add("");

        //for the crossword generator
        crosswordGenerator = new WordGridBuilder(this, wordDatabase, gridSize, gridColumns, blanks, mode);

        for(int i=0;i<(answerColumns*groupCount);i++)
        {
            CrosswordData data;
            String word="";
            // Retries until a word fits the grid; each try runs at most two queries.
            do
            {
                //get some random stuff
                data = loadRandomWord();
            } while (data==null);

            // The syllables are joined back into the whole word that its clue entry shows.
            ArrayList<String> pieces =data.words;
            for(int j=0;j<pieces.size();j++)
            {
                word+=pieces.get(j);
            }

            // Every word's syllables are collected, and fillBlankCells then uses them.
            for(int v=0;v<pieces.size();v++)
            {

                    // answerWords accumulates the syllables of every word in order, and
                    // fillBlankCells uses them once all words are placed.
                    answerWords.add(pieces.get(v));

            }


            CrosswordEntry crosswordEntry=new CrosswordEntry();
            crosswordEntry.word=word;
            crosswordEntry.across=data.across;
            crosswordEntry.down=data.down;

            entries.add(crosswordEntry);

            // Each word is placed as soon as it is loaded, so later words are placed around
            // earlier ones in blanks.
            crosswordGenerator.placeAllWords(pieces);
        }

        // The groups are read only after all words are placed; their order is what checkSolved
        // pairs with the clue cells.
        groups=crosswordGenerator.getPlacedPlacements();
        crosswordGenerator.fillBlankCells(answerWords);

        buttonGrid.setNumColumns(gridColumns);
        // Rows are gridSize and columns gridColumns; onCreate sets both from the same extra, so
        // the grid is square.
        cellAdapter=new CellAdapter(this,blanks,gridColumns,gridSize,screenSize);
        buttonGrid.setAdapter(cellAdapter);

        wordGrid.setNumColumns(answerColumns);
        // The clue grid has answerColumns columns and groupCount rows, one cell per entry.
        meaningAdapter=new GridAdapter(this,entries,answerColumns,groupCount,screenSize);
        wordGrid.setAdapter(meaningAdapter);

    }


    /**
     * Back does not leave directly; it asks the player, and RestartClickListener or
     * QuitClickListener act on the choice. The dialog is cancelable, so dismissing it keeps the
     * current game.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder dialogBox =new AlertDialog.Builder(this);
        dialogBox.setMessage("\u098f\u09f0\u09bf \u09a6\u09bf\u09ac/\u09a8\u09a4\u09c1\u09a8\u0995\u09c8 \u0996\u09c7\u09b2\u09bf\u09ac \u09ac\u09bf\u099a\u09be\u09f0\u09bf\u099b\u09c7 ?");
        dialogBox.setCancelable(true);
        dialogBox.setPositiveButton("\u09a8\u09a4\u09c1\u09a8\u0995\u09c8 \u0996\u09c7\u09b2\u0995", new RestartClickListener(this));
        dialogBox.setNegativeButton("\u098f\u09f0\u09bf \u09a6\u09bf\u09df\u0995", new QuitClickListener(this));
        dialogBox.show();

    }

    /**
     * Views, database, score store and text helper are all created before setupGame, which uses
     * every one of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_layout);

        typeface = Typeface.createFromAsset(getAssets(), FontConfig.fontName);

        //screenSize
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);


        winText =(TextView)findViewById(R.id.txtWin);
        gridSizeText = (TextView)findViewById(R.id.txtNoGrid);
        totalText = (TextView)findViewById(R.id.txtTotal);
        meanAlertText=(TextView)findViewById(R.id.txtMeanAlert);
        winText.setTypeface(typeface);
        gridSizeText.setTypeface(typeface);
        totalText.setTypeface(typeface);
        meanAlertText.setTypeface(typeface);

        winText.setBackgroundResource(R.drawable.score_normal);
        gridSizeText.setBackgroundResource(R.drawable.score_normal);
        totalText.setBackgroundResource(R.drawable.score_normal);

        wordDatabase=new WordDao(this);
        scoreStore=new PreferenceStore(this);
        textHelper=new AssameseTextHelper(this);

        buttonGrid=(EHeightGridView) findViewById(R.id.btn_grid);
        wordGrid=(EHeightGridView)findViewById(R.id.wordGrid);
        // Both grids measure at their full content height, so every cell and clue is laid out as a
        // child.
        buttonGrid.setExpanded(true);
        wordGrid.setExpanded(true);

        String gridText=getIntent().getStringExtra("grid");
        // The extra is "6" or "10" from the menu listeners; parseInt throws if it is missing or
        // not a number.
        int gridChosen=Integer.parseInt(gridText);
        gridSize=gridChosen;
        gridColumns=gridChosen;

        String modeText=getIntent().getStringExtra("mode");

        // Mode is 0 for easy or 1 for hard, as set by the menu listeners, and WordGridBuilder
        // receives it.
        mode=Integer.parseInt(modeText);
        setupGame();
    }

}
