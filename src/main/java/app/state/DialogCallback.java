/*
 * Callback contract that is handed a BaseActivity through its single handle method.
 */
package app.state;

import support.BaseActivity;

public interface DialogCallback { void handle(BaseActivity baseActivity); }
