/*
 * Checks IntSpinnerNode inside a PanelNode built by the spinner helper. The tests cover commit and
 * reset, clamping of set values, wrapping arrows, typed keys, the sign rule and folded redraws.
 * Keys go in through ControlPanel.key, and the tests read the panel's drawn text and timer count
 * back from ControlPanel. Whether the form has OK decides whether a typed number waits as the
 * current value or becomes the value at once.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class IntSpinnerNodeTest
{
    @BeforeClass
    public static void startPanel() throws Exception
    {
        Class.forName( "hp.laserjet.cgui.ControlPanel" );
    }

    /** A spinner in a panel, as the caller builds it; the panel has OK or not. */
    private static IntSpinnerNode spinner( int min, int max, boolean okay )
    {
        // The range is set before the spinner joins the form, so every value it takes afterwards
        // is already bounded.
        PanelNode form = new PanelNode( "form", 1 );
        form.setOkay( okay );
        IntSpinnerNode spinner = new IntSpinnerNode( "spinner", 2 );
        spinner.setRange( min, max );
        form.addChild( spinner );
        return spinner;
    }

    @Test
    public void okKeepsTheCurrentValueAndCancelDropsIt()
    {
        IntSpinnerNode spinner = spinner( 0, 99, true );
        Heard heard = new Heard();
        spinner.setChaiGUIListener( heard );

        spinner.setCurrentValue( 42 );
        spinner.Commit();
        spinner.setCurrentValue( 7 );
        spinner.resetCurrentValue();

        assertEquals( 42, spinner.getValue() );
        assertEquals( 42, spinner.getCurrentValue() );
        // Of the four calls after the listener is attached, exactly one notifies it, as a value
        // change.
        assertEquals( Arrays.asList( "value" ), heard );
    }

    @Test
    public void valuesClampAtBothEnds()
    {
        IntSpinnerNode spinner = spinner( -5, 9, true );

        // In a -5 to 9 range, both setters clamp: 150 and 10 become 9, while -30 and -6 become -5.
        spinner.setValue( 150 );
        assertEquals( 9, spinner.getValue() );
        spinner.setValue( -30 );
        assertEquals( -5, spinner.getValue() );
        spinner.setCurrentValue( 10 );
        assertEquals( 9, spinner.getCurrentValue() );
        spinner.setCurrentValue( -6 );
        assertEquals( -5, spinner.getCurrentValue() );
    }

    @Test
    public void arrowsWrapAtBothEnds()
    {
        IntSpinnerNode spinner = spinner( 0, 9, true );

        // Arrows wrap: past 9 the next value is 0, and below 0 the previous value is 9. A slider
        // stops at its ends instead.
        spinner.setCurrentValue( 9 );
        assertEquals( 0, spinner.nextValue() );
        assertEquals( 9, spinner.prevValue() );
        assertEquals( 8, spinner.prevValue() );
    }

    @Test
    public void typedNumberWaitsForOkAndIsDrawnOncePerKey() throws Exception
    {
        IntSpinnerNode spinner = spinner( 0, 99, true );
        // Each key resets the panel timer once, so two keys add 2 to this snapshot.
        int resets = ControlPanel.timerResets;

        ControlPanel.key( spinner, 177 );
        ControlPanel.key( spinner, 178 );

        // The pending 12 is drawn and held as the current value, while the value stays at its
        // initial 0.
        assertEquals( "12", ControlPanel.shown.get( spinner ) );
        assertEquals( 12, spinner.getCurrentValue() );
        assertEquals( 0, spinner.getValue() );
        assertEquals( resets + 2, ControlPanel.timerResets );
        // A plain redraw draws the value, not the pending number, so "0" reappears.
        spinner.invalidate();
        assertEquals( "0", ControlPanel.shown.get( spinner ) );
    }

    @Test
    public void typedNumberIsTheValueWithoutOk() throws Exception
    {
        IntSpinnerNode spinner = spinner( 0, 99, false );

        // With no OK, the typed number becomes the value at once, and a later Commit keeps it.
        ControlPanel.key( spinner, 183 );

        assertEquals( 7, spinner.getValue() );
        assertEquals( "7", ControlPanel.shown.get( spinner ) );
        spinner.Commit();
        assertEquals( 7, spinner.getValue() );
    }

    @Test
    public void typingStartsOverPastMax() throws Exception
    {
        IntSpinnerNode spinner = spinner( 0, 50, true );

        ControlPanel.key( spinner, 180 );
        ControlPanel.key( spinner, 183 );
        assertEquals( 47, spinner.getCurrentValue() );
        // Appending this key would pass the maximum of 50, so the number starts over from the new
        // key alone, giving 9.
        ControlPanel.key( spinner, 185 );
        assertEquals( 9, spinner.getCurrentValue() );
    }

    @Test
    public void signNegatesOnlyWhenMinIsBelowZeroAndStopsAtMin() throws Exception
    {
        IntSpinnerNode signed = spinner( -99, 99, true );
        IntSpinnerNode unsigned = spinner( 0, 99, true );

        // The same two keys give -5 only where the minimum is below zero. With a minimum of 0 they
        // leave 5.
        for( IntSpinnerNode spinner : new IntSpinnerNode[] { signed, unsigned } )
        {
            ControlPanel.key( spinner, 181 );
            ControlPanel.key( spinner, 170 );
        }

        assertEquals( -5, signed.getCurrentValue() );
        assertEquals( 5, unsigned.getCurrentValue() );

        // Here a negative number that would go below -20 ends at the minimum instead.
        IntSpinnerNode narrow = spinner( -20, 99, true );
        ControlPanel.key( narrow, 185 );
        ControlPanel.key( narrow, 170 );
        ControlPanel.key( narrow, 181 );
        assertEquals( -20, narrow.getCurrentValue() );
    }

    @Test
    public void key132GivesMinAndOtherKeysChangeNothing() throws Exception
    {
        IntSpinnerNode spinner = spinner( 3, 99, true );
        ControlPanel.key( spinner, 181 );

        // This key sets the current value to the minimum, 3.
        ControlPanel.key( spinner, 132 );
        assertEquals( 3, spinner.getCurrentValue() );

        // Clearing the drawn entry first shows that an unhandled key neither changes the value nor
        // draws.
        ControlPanel.shown.remove( spinner );
        ControlPanel.key( spinner, 65 );
        assertEquals( 3, spinner.getCurrentValue() );
        assertFalse( ControlPanel.shown.containsKey( spinner ) );
    }

    @Test
    public void nestedFoldingDrawsAtTheOutermostStop()
    {
        IntSpinnerNode spinner = spinner( 0, 9, true );
        ControlPanel.shown.remove( spinner );

        // The depth reaches 2, so the inner stop only brings it back to 1, and the node is drawn
        // at the outer stop.
        Events.startInvalidateFolding();
        Events.startInvalidateFolding();
        spinner.invalidate();
        Events.stopInvalidateFolding();
        assertFalse( ControlPanel.shown.containsKey( spinner ) );
        Events.stopInvalidateFolding();
        assertEquals( "0", ControlPanel.shown.get( spinner ) );
    }
}
