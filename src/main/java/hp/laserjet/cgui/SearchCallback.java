package hp.laserjet.cgui;

import java.util.Vector;

/**
 *
 * Extend this class to perform a search of a list of text items.
 *
 * To initiate the search call InitSearch(searchString, callbackHandle).
 * This creates a separate thread and then calls the
 * subclass's StartSearch method with the search string.
 * callbackHandle is passed back along with the results by SetSearchResult.
 */
public abstract class SearchCallback
{
        /**
         * Written by InitSearch; each search thread keeps its own copy, so a second InitSearch
         * does not reach a search that is already started.
         */
        private String baseString;
        private int callbackHandle;
        
	public static int RESULT_ExactMatch = 0;   // Exact match found
	
	public static int RESULT_Neighborhood = 1; // Exact match not found, but neighborhood found
        
	public static int RESULT_Canceled = 2;
	
	public static int RESULT_Failed = 3;

        /**
         * Initiates the search.
         * Use this method to search asynchonously.
         *
         *   @param searchString characters to search for
         *   @param handle handle passed back with this class's SetSearchResult method
         */
        protected final void InitSearch( String searchString, int handle )
        {
		baseString = searchString;
                callbackHandle = handle;
                
                // Each call starts a new thread, so StartSearch never runs on the caller's thread.
                new SearchThread( this ).start();
        }


 	protected void   begin ()
           {
              // Runs on the search thread with the string of the InitSearch that started it.
              StartSearch( Thread.currentThread() instanceof SearchThread t ? t.searchString : baseString );
           }
        
         /**
         * Starts the search.
         * This method runs on the search thread.
    *
    * In StartSearch, call SetSearchResult when a search result is found.
         *
         * @param searchString characters to search for.
         */
        public abstract void StartSearch( String searchString );


	public abstract void CancelSearch( int callbackHandle );



       /**
     * Returns the search result to be displayed.
     *
     *  @param result
     *  One of the RESULT_ values.
     *  @param items
     *  The items found.
     *  @param primaryIndex
     *  Index of the primary item.
     *  @param primaryString
     *  The item or the neighbor of the item found in the list.
     */
	public void SetSearchResult( int result, Vector items, int primaryIndex, String primaryString )
        {
     	    // Passes the handle of the InitSearch that started this search thread.
     	    SetSearchResult( Thread.currentThread() instanceof SearchThread t ? t.handle : callbackHandle,
     	        result, items, primaryIndex, primaryString );
        }

	/**
	 * Implemented in native code; takes the handle explicitly.
	 */
	public native void  SetSearchResult( int cbHandle, int result, Vector items, int primaryIndex, String primaryString );



	private class SearchThread 
		extends Thread
	{		
               private SearchCallback callback;
               // Copied on the caller's thread when InitSearch creates this thread.
               private String searchString = baseString;
               private int handle = callbackHandle;

               public SearchThread( SearchCallback c )
                  {
                     callback = c;
                  }
	
		public void run()
              {
                  callback.begin ();
              }
        }

}
