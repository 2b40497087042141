/*
 * Callback interface that receives button clicks with a single isRight flag.
 */
package ui.callback;

public interface OnButtonClickListener {

    void buttonClick(boolean isRight);

}
