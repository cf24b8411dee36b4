// Stand-in for FullStory's ready listener (FS.setReadyListener).
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
