package hp.laserjet.cgui;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

/**
 * Stand-in for the device's control panel (the display and the keypad), which is not rebuilt.
 * Loads the JNI library built from stubs/controlpanel.c, whose natives call the static methods
 * below; it prints what the panel shows and keeps it for the tests to read.
 */
public class ControlPanel
{
    static
    {
        System.loadLibrary( "controlpanel" );
    }

    /** The last text the panel showed for each node. */
    public static HashMap shown = new HashMap();
    /** The node the panel shows after the last returnToParent. */
    public static BaseNode showing;
    public static int timerResets;
    public static int searchHandle;
    public static int searchResult;
    public static Vector searchItems;
    public static int searchIndex;
    public static String searchString;

    /**
     * Draws the node, reading its display text as the panel does.
     */
    static void redraw( BaseNode node )
    {
        String text;

        if( node instanceof IntSpinnerNode )
        {
            text = String.valueOf( ((IntSpinnerNode) node).getDisplayValue() );
        }
        else if( node instanceof DataNode )
        {
            text = ((DataNode) node).updateDisplayValue( Locale.getDefault() );
        }
        else if( node instanceof NumericBoxNode )
        {
            text = ((NumericBoxNode) node).getCurrentStringValue();
        }
        else if( node instanceof TextBoxNode )
        {
            text = ((TextBoxNode) node).getCurrentValue();
        }
        else
        {
            text = node.getName();
        }

        shown.put( node, text );
        System.out.println( "panel: " + node.getName() + " shows " + text );
    }

    static void returnToParent( BaseNode node, int status )
    {
        showing = node.mParent;
        System.out.println( "panel: leaves " + node.getName() + " for "
            + (showing == null ? null : showing.getName()) );
    }

    static void resetTimer()
    {
        timerResets++;
    }

    static void searchResult( int handle, int result, Vector items, int index, String string )
    {
        searchHandle = handle;
        searchResult = result;
        searchItems = items;
        searchIndex = index;
        searchString = string;
        System.out.println( "panel: search " + handle + " result " + result + " " + items
            + ", primary " + index + " " + string );
    }

    /**
     * Delivers a key press to the spinner, as the native panel does.
     */
    public static void key( IntSpinnerNode node, int key ) throws ReflectiveOperationException
    {
        Method handler = IntSpinnerNode.class.getDeclaredMethod( "handleKeyPress", int.class );
        handler.setAccessible( true );
        handler.invoke( node, key );
    }
}
