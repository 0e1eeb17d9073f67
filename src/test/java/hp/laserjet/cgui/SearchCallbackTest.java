/*
 * Checks that InitSearch runs StartSearch on a thread other than the caller's. It also checks that
 * SetSearchResult reaches ControlPanel with the handle given to InitSearch. A second test overlaps
 * two searches on one callback and checks that each keeps its own string and handle. Latches order
 * the threads, and every wait gives up after five seconds, so a hung search fails the test instead
 * of blocking it.
 */
package hp.laserjet.cgui;

import static org.junit.Assert.*;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchCallbackTest
{
    @BeforeClass
    public static void startPanel() throws Exception
    {
        Class.forName( "hp.laserjet.cgui.ControlPanel" );
    }

    @Test
    public void searchRunsOnItsOwnThreadAndReachesThePanelWithItsHandle() throws Exception
    {
        final CountDownLatch done = new CountDownLatch( 1 );
        final Thread caller = Thread.currentThread();
        final Vector items = new Vector();
        items.addElement( "paper" );

        SearchCallback search = new SearchCallback()
        {
            public void StartSearch( String searchString )
            {
                // The result is reported only off the caller's thread and for the passed string,
                // so either failing leaves ControlPanel's fields unset and the assertions fail.
                if( Thread.currentThread() != caller && searchString.equals( "pa" ) )
                {
                    SetSearchResult( RESULT_Neighborhood, items, 0, "paper" );
                }
                done.countDown();
            }

            public void CancelSearch( int callbackHandle )
            {
            }
        };
        search.InitSearch( "pa", 42 );

        // The ControlPanel fields are read only after StartSearch has finished.
        assertTrue( done.await( 5, TimeUnit.SECONDS ) );
        assertEquals( 42, ControlPanel.searchHandle );
        assertEquals( SearchCallback.RESULT_Neighborhood, ControlPanel.searchResult );
        assertSame( items, ControlPanel.searchItems );
        assertEquals( "paper", ControlPanel.searchString );
    }

    @Test
    public void anEarlierSearchKeepsItsStringAndHandle() throws Exception
    {
        final CountDownLatch firstWaits = new CountDownLatch( 1 );
        final CountDownLatch secondReported = new CountDownLatch( 1 );
        final CountDownLatch bothReported = new CountDownLatch( 2 );

        SearchCallback search = new SearchCallback()
        {
            protected void begin()
            {
                // The first search starts only after the second one has reported.
                if( firstWaits.getCount() == 1 )
                {
                    // The count drops to 0 here, so only the first search's thread waits, and the
                    // second passes straight through to super.begin.
                    firstWaits.countDown();
                    try
                    {
                        secondReported.await( 5, TimeUnit.SECONDS );
                    }
                    catch( InterruptedException e )
                    {
                    }
                }
                super.begin();
            }

            public void StartSearch( String searchString )
            {
                // Reporting the search string as the match lets ControlPanel show which search
                // reported last.
                SetSearchResult( RESULT_ExactMatch, new Vector(), 0, searchString );
                secondReported.countDown();
                bothReported.countDown();
            }

            public void CancelSearch( int callbackHandle )
            {
            }
        };
        search.InitSearch( "pa", 1 );
        assertTrue( firstWaits.await( 5, TimeUnit.SECONDS ) );
        // The second search, "to" with handle 2, reports first, while the first is still held in
        // begin.
        search.InitSearch( "to", 2 );

        assertTrue( bothReported.await( 5, TimeUnit.SECONDS ) );
        // The first search reports last, and it still carries "pa" and handle 1 even though the
        // second InitSearch came between.
        assertEquals( 1, ControlPanel.searchHandle );
        assertEquals( "pa", ControlPanel.searchString );
    }
}
