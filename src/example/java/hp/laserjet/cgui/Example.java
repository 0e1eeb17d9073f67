/*
 * Walks through one session at the panel. It builds a settings button holding a form that has an
 * OK button and four controls, and it configures each control before adding it to the form. It
 * then feeds key codes and arrow steps to two controls, commits the button and then each control,
 * prints the committed values, leaves the text box and runs a prefix search. The search callback
 * checks a fixed word list against the search string and reports what it finds through
 * SetSearchResult.
 */
package hp.laserjet.cgui;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Plays a caller and the user at the panel: builds a settings screen, types into it, confirms it,
 * leaves a box and runs a search. The panel stand-in prints what it shows at each step.
 */
public class Example
{
    public static void main( String[] args ) throws Exception
    {
        // The panel is up before the nodes reach it, as on the device.
        Class.forName( "hp.laserjet.cgui.ControlPanel" );

        System.out.println( "-- the caller builds the screen" );
        SettingsButtonNode button = new SettingsButtonNode( "Copy settings", 1 );
        PanelNode form = new PanelNode( "Copy form", 2 );
        // With an OK button, the form keeps typed numbers as current values only, until each
        // control is committed further down.
        form.setOkay( true );
        button.addChild( form );

        IntSpinnerNode copies = new IntSpinnerNode( "Copies", 3 );
        copies.setRange( 1, 99 );
        form.addChild( copies );
        SliderNode darkness = new SliderNode( "Darkness", 4 );
        darkness.setRange( 0, 10 );
        darkness.setValue( 5 );
        form.addChild( darkness );
        NumericBoxNode zoom = new NumericBoxNode( "Zoom", 5 );
        // The prefix x and suffix % wrap the shown value, so the box shows x100% while its value
        // stays the bare number.
        zoom.setNumericBox( 0, 0, "x", "%" );
        zoom.setValue( "100" );
        form.addChild( zoom );
        TextBoxNode jobName = new TextBoxNode( "Job name", 6 );
        jobName.setValue( "scan" );
        form.addChild( jobName );

        System.out.println( "-- the user types 2, 5 into Copies" );
        // Each key goes through ControlPanel to the spinner, which also resets the panel timer.
        // The number stays pending because the form has OK.
        ControlPanel.key( copies, 178 );
        ControlPanel.key( copies, 181 );
        System.out.println( "-- the user steps Darkness up twice" );
        // Each call raises the current value by one. At the top of the 0 to 10 range it would stop
        // and return -1 instead.
        darkness.nextValue();
        darkness.nextValue();

        System.out.println( "-- the user presses OK" );
        button.Commit();
        // Committing each child turns its current value into its value, so the getValue calls
        // below return what the user entered.
        for( Enumeration controls = form.getChildrenEnum(); controls.hasMoreElements(); )
        {
            ((BaseNode) controls.nextElement()).Commit();
        }
        System.out.println( "copies " + copies.getValue() + ", darkness " + darkness.getValue()
            + ", zoom " + zoom.getValue() + ", job name " + jobName.getValue() );

        System.out.println( "-- the user leaves the Job name box" );
        // ControlPanel now shows the form, which is the parent of the box.
        jobName.returnToParent();

        System.out.println( "-- the user searches for \"pa\"" );
        // InitSearch runs StartSearch on a thread of its own, so main may return before the result
        // is reported.
        new SearchCallback()
        {
            public void StartSearch( String searchString )
            {
                Vector found = new Vector();
                String[] words = { "letter", "paper", "pause", "photo" };

                for( int i = 0; i < words.length; i++ )
                {
                    if( words[i].startsWith( searchString ) )
                    {
                        found.addElement( words[i] );
                    }
                }

                // For "pa", paper and pause match, giving RESULT_ExactMatch, both words, index 0
                // and "paper". With no match, the result is RESULT_Failed and a null string.
                SetSearchResult( found.isEmpty() ? RESULT_Failed : RESULT_ExactMatch, found, 0,
                    found.isEmpty() ? null : (String) found.firstElement() );
            }

            public void CancelSearch( int callbackHandle )
            {
            }
        }.InitSearch( "pa", 7 );
    }
}
