package com.cg.cgsw.utilities.process;

import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Notifier for the ProgressBarStateObservers.
 */
public class ProgressBarStateNotifier {

  /**
   * Vector synchronizes single calls, but iteration in update is not synchronized, so registering
   * or unregistering during an update can throw ConcurrentModificationException.
   */
  static List<ProgressBarStateObserver> observers = new Vector<>();

  /**
   * Registeres an observer to act on updates.
   *
   * @param observer The progress bar state observer.
   */
  public static void registerObserver(ProgressBarStateObserver observer) {
    observers.add(observer);
  }

  /**
   * Unregister an observer to act on updates.
   *
   * @param observer The progress bar state observer.
   */
  public static void unregisterObserver(ProgressBarStateObserver observer) {
    if (observers != null) {
      // Iterating backwards keeps indices valid while removing; remove(Object) drops the first
      // equal entry, so each identical registration found removes one copy.
      for (int i = observers.size() - 1; i >= 0; i--) {
        if (observer == observers.get(i)) {
          observers.remove(observer);
        }
      }
    }
  }

  /**
   * Updates the action text.
   *
   * @param actionText The new value for the action txt.
   */
  public static void update(String actionText) {
    if (observers != null) {
      for (ProgressBarStateObserver observer : observers) {
        // Runs on the calling thread, unlike the progress update, which is posted to the Swing
        // event thread.
        observer.update(actionText);
      }
    }
  }

  /**
   * Updates all observers with the new values.
   *
   * @param pos        The position for the progress.
   * @param total      The total value for the progress.
   * @param actionText The new value for the action txt.
   */
  public static void update(int pos, int total, String actionText) {
    if (observers != null) {
      for (ProgressBarStateObserver observer : observers) {
        // Posted to the event dispatch thread so observers can touch Swing components; updates
        // arrive asynchronously, after this method returns.
        SwingUtilities.invokeLater(
            () -> observer.update(pos, total, actionText)
        );
      }
    }
  }
}
