/*
 * Checks that a SettingsButtonNode holds a PanelNode. It hands the panel its current value on
 * Commit and tells its listener about the added child and the value change. Destroying it empties
 * the whole tree and clears its value. Adding any other kind of node is refused, and a message
 * goes to standard error.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsButtonNodeTest
{
    @BeforeClass
    public static void startPanel() throws Exception
    {
        Class.forName( "hp.laserjet.cgui.ControlPanel" );
    }

    @Test
    public void holdsItsPanelCommitsItAndLetsItGo()
    {
        SettingsButtonNode button = new SettingsButtonNode( "settings", 1 );
        PanelNode form = new PanelNode( "form", 2 );
        TextBoxNode text = new TextBoxNode( "job name", 3 );
        Heard heard = new Heard();
        button.setChaiGUIListener( heard );

        // The button's listener hears "children" for the form. The form's own addChild goes to the
        // form's listener, which is none.
        button.addChild( form );
        form.addChild( text );
        button.setValue( "A4" );
        button.setCurrentValue( "Letter" );
        assertEquals( "A4", button.getValue() );
        assertEquals( "Letter", button.getCurrentValue() );
        // Commit gives the form the button's current value, "Letter". setCurrentValue and Commit
        // add nothing to what the listener heard.
        button.Commit();
        assertEquals( "Letter", form.getValue() );
        assertEquals( Arrays.asList( "children", "value" ), heard );

        // destroy removes the children depth first, so the text box loses its parent too.
        button.destroy();
        assertFalse( button.getChildrenEnum().hasMoreElements() );
        assertFalse( form.getChildrenEnum().hasMoreElements() );
        assertNull( text.mParent );
        assertEquals( "", button.getValue() );
    }

    @Test
    public void refusesANodeThatIsNotAPanel()
    {
        SettingsButtonNode button = new SettingsButtonNode( "settings", 1 );
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        // Standard error is captured so the refusal message can be checked, and it is restored in
        // the finally block even if addChild throws.
        System.setErr( new PrintStream( err, true ) );
        try
        {
            button.addChild( new TextBoxNode( "job name", 2 ) );
        }
        finally
        {
            System.setErr( stderr );
        }

        assertFalse( button.getChildrenEnum().hasMoreElements() );
        assertTrue( err.toString().contains( "Illegal addchild" ) );
    }
}
