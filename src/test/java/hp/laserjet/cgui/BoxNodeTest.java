/*
 * Checks the two input boxes, NumericBoxNode and TextBoxNode. Each keeps a value and a pending
 * current value that Commit and resetCurrentValue move between. A numeric box wraps its text in a
 * prefix and suffix, checks typed input, and inserts characters at a cursor. A text box holds its
 * geometry, images and maximum length. Leaving either box shows its parent. What the panel drew is
 * read from ControlPanel.shown, and what it displays is read from ControlPanel.showing.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class BoxNodeTest
{
    @BeforeClass
    public static void startPanel() throws Exception
    {
        Class.forName( "hp.laserjet.cgui.ControlPanel" );
    }

    @Test
    public void numericBoxWrapsValuesInItsAffixes()
    {
        NumericBoxNode box = new NumericBoxNode( "zoom", 1 );
        box.setNumericBox( 0, 0, "#", "%" );
        // setValue has the panel draw the wrapped text "#40%". setCurrentValue changes only the
        // pending value, and getValue stays bare.
        box.setValue( "40" );
        box.setCurrentValue( "50" );

        assertEquals( "#40%", ControlPanel.shown.get( box ) );
        assertEquals( "#50%", box.getCurrentStringValue() );
        assertEquals( "40", box.getValue() );

        // A null suffix leaves only the prefix around both the value and the current value.
        box.setNumericBox( 0, 0, "No.", null );
        assertEquals( "No.40", box.getStringValue() );
        assertEquals( "No.50", box.getCurrentStringValue() );

        // Commit copies the current 50 into the value, so the later reset discards "7" and returns
        // to 50.
        box.Commit();
        box.setCurrentValue( "7" );
        box.resetCurrentValue();
        assertEquals( "50", box.getValue() );
        assertEquals( "50", box.getCurrentValue() );
    }

    @Test
    public void numericBoxTakesTypedNumbersOnly()
    {
        NumericBoxNode box = new NumericBoxNode( "zoom", 1 );
        box.setNumericBox( 0, 0, "x", "%" );

        // Input with its affixes and a bare signed decimal are both accepted. A letter between the
        // affixes, affixes with nothing between them, or null are refused.
        assertEquals( 0, box.ValidateInputString( "x12%" ) );
        assertEquals( 0, box.ValidateInputString( "-1.5" ) );
        assertNotEquals( 0, box.ValidateInputString( "x1a%" ) );
        assertNotEquals( 0, box.ValidateInputString( "x%" ) );
        assertNotEquals( 0, box.ValidateInputString( null ) );
    }

    @Test
    public void numericBoxInsertsAtTheCursor()
    {
        NumericBoxNode box = new NumericBoxNode( "zoom", 1 );
        box.setNumericBox( 0, 0, "x", "%" );
        box.setCurrentValue( "12" );

        // The cursor starts at 0. Every result is built from "12", so insertCharAtCursor returns
        // new text without storing it as the current value.
        assertEquals( "312", box.insertCharAtCursor( '3' ) );
        box.setCursorPosition( 1 );
        assertEquals( "192", box.insertCharAtCursor( '9' ) );
        box.setCursorPosition( 5 );
        // A position of 5 in a two-character value appends the character, and the cursor
        // afterwards reads 2.
        assertEquals( "123", box.insertCharAtCursor( '3' ) );
        assertEquals( 2, box.getCursorPosition() );
    }

    @Test
    public void textBoxKeepsValueGeometryImagesAndLength()
    {
        TextBoxNode box = new TextBoxNode( "job name", 1 );
        Image normal = new Image( "key.png" );
        Image pressed = new Image( "key-down.png" );
        // The value becomes "copy" through Commit, and resetting discards "fax". No later call
        // redraws, so the panel still holds "scan" from setValue.
        box.setValue( "scan" );
        box.setCurrentValue( "copy" );
        box.Commit();
        box.setCurrentValue( "fax" );
        box.resetCurrentValue();
        box.setTextBox( true, false, 10, 20, 200, 30 );
        box.setButton( normal, pressed, 5, 6 );
        box.setMax( 12 );

        assertEquals( "copy", box.getValue() );
        assertEquals( "copy", box.getCurrentValue() );
        assertEquals( "scan", ControlPanel.shown.get( box ) );
        assertArrayEquals( new int[] { 10, 20, 200, 30 }, new int[] { box.getTextBoxX(),
            box.getTextBoxY(), box.getTextBoxWidth(), box.getTextBoxHeight() } );
        assertSame( normal, box.getNormalImage() );
        assertSame( pressed, box.getPressedImage() );
        assertEquals( 12, box.getMaxLength() );
    }

    @Test
    public void leavingABoxShowsItsParent()
    {
        PanelNode form = new PanelNode( "form", 1 );
        TextBoxNode text = new TextBoxNode( "job name", 2 );
        NumericBoxNode number = new NumericBoxNode( "zoom", 3 );
        form.addChild( text );
        form.addChild( number );

        // Clearing showing first proves that returnToParent itself set it.
        ControlPanel.showing = null;
        text.returnToParent();
        assertSame( form, ControlPanel.showing );

        ControlPanel.showing = null;
        number.returnToParent();
        assertSame( form, ControlPanel.showing );
    }
}
