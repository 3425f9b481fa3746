package com.cg.cgsw.utilities.process;

/**
 * Interface for an observer to update the progress bar.
 */
public interface ProgressBarStateObserver {

  /**
   * Updates the progress bar state.
   *
   * @param pos        Position of the step in progress. Percentage = 100 / total * pos
   * @param total      Total number of "elements" to be done. Percentage = 100 / total * pos
   * @param actionText Text to be displayed as action text.
   */
  void update(int pos, int total, String actionText);

  /**
   * Updates the progress bar state.
   *
   * @param pos   Position of the step in progress.
   * @param total Total number of "elements" to be done. Percentage = 100 / total * pos
   */
  void updatePercent(int pos, int total);

  /**
   * Updates the progress bar action text.
   *
   * @param actionText Text to be displayed as action text.
   */
  void update(String actionText);
}
