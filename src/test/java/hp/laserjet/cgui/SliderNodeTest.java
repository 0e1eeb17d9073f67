/*
 * Checks SliderNode. Values clamp to the range and the arrows step by one, stopping at either end
 * with -1. Commit and reset move values between the current value and the value, and the panel
 * draws the slider through its display value. The slider also holds the images, titles and
 * placements of its two arrows.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class SliderNodeTest
{
    @BeforeClass
    public static void startPanel() throws Exception
    {
        Class.forName( "hp.laserjet.cgui.ControlPanel" );
    }

    @Test
    public void stepsCommitsAndIsDrawnThroughItsDisplayValue()
    {
        SliderNode slider = new SliderNode( "darkness", 1 );
        Image more = new Image( "more.png" );
        Image less = new Image( "less.png" );
        Heard heard = new Heard();
        slider.setRange( 0, 10 );
        // 25 is above the 0 to 10 range, so the value is clamped to 10.
        slider.setValue( 25 );
        assertEquals( 10, slider.getValue() );

        // Attached after the first setValue, the listener hears exactly two calls from the steps
        // that follow: a display request, then a value change.
        slider.setChaiGUIListener( heard );
        slider.setCurrentValue( 3 );
        assertEquals( 4, slider.nextValue() );
        slider.Commit();
        slider.setCurrentValue( 9 );
        slider.resetCurrentValue();
        slider.setIncrement( more, "More", Placement.RIGHT );
        slider.setDecrement( less, "Less", Placement.LEFT );

        assertEquals( 4, slider.getValue() );
        // The panel last drew the text of the committed value, 4.
        assertEquals( "4", ControlPanel.shown.get( slider ) );
        assertEquals( Arrays.asList( "display", "value" ), heard );
        assertSame( more, slider.getIncImage() );
        assertSame( Placement.RIGHT, slider.getIncTitlePlacement() );
        assertSame( less, slider.getDecImage() );
        assertEquals( "Less", slider.getDecTitle() );
    }

    @Test
    public void arrowsStopAtBothEnds()
    {
        SliderNode slider = new SliderNode( "darkness", 1 );
        slider.setRange( 0, 10 );

        slider.setCurrentValue( 10 );
        // At the maximum, nextValue returns -1 and leaves the current value as it was.
        assertEquals( -1, slider.nextValue() );
        assertEquals( 10, slider.getCurrentValue() );
        slider.setCurrentValue( 0 );
        assertEquals( -1, slider.prevValue() );
        assertEquals( 0, slider.getCurrentValue() );
    }
}
