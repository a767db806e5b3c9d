// Stand-in for the host app's "learn more" link of the deposit summary; the help page it opens is not here, so a click is recorded.
package X;

import android.text.style.ClickableSpan;
import android.view.View;

import com.ralvivia.payments.ui.NoviTransactionMethodDetailsFragment;

public class LearnMoreSpan extends ClickableSpan {
    public boolean clicked;

    public LearnMoreSpan(NoviTransactionMethodDetailsFragment fragment) {
    }

    @Override
    public void onClick(View view) {
        clicked = true;
    }
}
