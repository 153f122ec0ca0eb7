/*
 * Callback interface with one no-argument hook, GameExit, for leaving the game.
 */
package com.alsatra.othersdk;

public interface OtherExitCallback {
    void GameExit();
}
