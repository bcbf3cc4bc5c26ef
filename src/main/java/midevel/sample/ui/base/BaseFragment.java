package midevel.sample.ui.base;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import midevel.sample.MainActivity;
import midevel.sample.R;

/**
 * Base of the app's screens. A screen that hides the main activity's bottom bar gets it back when
 * it is left, and hides it again when it returns.
 */
public class BaseFragment extends Fragment {

    private boolean bottomNavHidden;

    /**
     * The controller of the navigation host this screen sits in.
     */
    public NavController getNavController() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Shows or hides the bottom bar; only the main activity has one.
     */
    protected void showBottomNavView(boolean isShow) {
        bottomNavHidden = !isShow;
        // Before onResume, which applies it, the activity may still be building its views.
        if (isResumed()) {
            setBottomNavVisible(isShow);
        }
    }

    /**
     * Shows or removes the confirm item (sip_sure) on the right of the action bar; its clicks reach
     * onOptionsItemSelected.
     */
    protected void showActionBarRightIcon(boolean isShow) {
        setHasOptionsMenu(isShow);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.sip_setting, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bottomNavHidden) {
            setBottomNavVisible(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bottomNavHidden) {
            setBottomNavVisible(true);
        }
    }

    private void setBottomNavVisible(boolean isShow) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showHideBottomNavView(isShow);
        }
    }
}
