/*
 * Callback contract that receives an ActionListener through its single accept method.
 */
package app.state;

import errors.ActionListener;

public interface ActionCallback { void accept(ActionListener listener); }
