/*
 * One answer choice: its text and whether it is currently selected.
 */
package app.education;

public final class QuizOption {
  public final String text;
  
  public boolean selected = false;

    public QuizOption(String paramString) {
    this.text = paramString;
  }
}
