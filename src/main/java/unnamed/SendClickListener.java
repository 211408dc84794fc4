/*
 * Click handler shared by the buttons of the direct chat screen, with the action byte choosing the
 * behavior. Action 0 closes the feature. Any other value checks the typed phone number and checks
 * that the app chosen in the radio group is installed. It then saves the number with its country
 * code through the view model and opens the chat.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zendabex.clone.R;
import com.zendabex.clone.directchat.DirectChatActivity;
import com.zendabex.clone.directchat.model.Numbers;

public final class SendClickListener implements View.OnClickListener {
   /**
    * 0 means finish; every other value runs the send path.
    */
   public final byte action;
   public final DirectChatActivity activity;

   public SendClickListener(final DirectChatActivity activity, final byte action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      byte action = this.action;
      DirectChatActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.finishFeature();
            return;
         default:
            Editable text = activity.binding.phoneInput.getText();
            String number;
            if (text != null) {
               number = text.toString();
            } else {
               number = null;
            }
            // A null Editable is treated like empty input, so the Snackbar path handles it.
            if (number == null) {
               number = "";
            }
            if (number.length() == 0) {
               activity.hideKeyboard();
               Snackbar.make(activity.binding.root, "Please enter a phone number", Snackbar.LENGTH_SHORT).show();
            } else {
               String packageName;
               // Each radio choice maps to a package name. An unchecked group or an unknown id
               // falls back to the default package.
               switch (activity.binding.appGroup.getCheckedRadioButtonId()) {
                  case R.id.rbWhatsAppBusiness:
                     packageName = "com.whatsapp.w4b";
                     break;
                  case R.id.rbWhatsAppPlus:
                     packageName = "com.gbwhatsapp";
                     break;
                  default:
                     packageName = "com.whatsapp";
                     break;
               }
               try {
                  // This call is used only as an installed check. NameNotFoundException means the
                  // package is missing, so the user sees a toast and nothing is saved or opened.
                  activity.getPackageManager().getPackageInfo(packageName, 1);
               } catch (PackageManager.NameNotFoundException e) {
                  activity.hideKeyboard();
                  Toast.makeText(activity, "Please make sure WhatsApp is installed", Toast.LENGTH_SHORT).show();
                  return;
               }
               String fullNumber = Strings.combine(activity.binding.countryPicker.getSelectedCountryCode(), number);
               // This is reached only with non-empty input, so each number whose chat is opened is
               // saved first.
               if (number.length() > 0) {
                  DirectChatViewModel viewModel = (DirectChatViewModel) activity.viewModel.getValue();
                  Numbers numbers = new Numbers(fullNumber);
                  viewModel.insert(numbers);
               }
               activity.openChat(fullNumber, packageName);
            }
            return;
      }
   }
}
