package app.state;

import action.ActionListener;

/**
 * Single abstract method, so a lambda can implement this callback.
 */
public interface ActionCallback { void accept(ActionListener listener); }
