/*
 * Turns a layout id and its inflated root view into the matching binding object for ten layouts:
 * nine from the app and sure_dialog from com.zalrotia.adcommon. getDataBinder first requires the
 * root to carry a tag. It then switches on the layout id and builds a binding only when the tag
 * equals that layout's expected string. A layout id outside the switch yields null, while a listed
 * id with a different tag throws.
 */
package androidx.databinding;

import android.view.View;

import com.example.pinholedetection.R;
import com.example.pinholedetection.databinding.ActivityDeHaveResultsBindingImpl;
import com.example.pinholedetection.databinding.ActivityLoginBindingImpl;
import com.example.pinholedetection.databinding.ActivityMain2BindingImpl;
import com.example.pinholedetection.databinding.ActivityMainBindingImpl;
import com.example.pinholedetection.databinding.ActivityVipBindingImpl;
import com.example.pinholedetection.databinding.FragmentMineBindingImpl;
import com.example.pinholedetection.databinding.FragmentOneBindingImpl;
import com.example.pinholedetection.databinding.FragmentThreeBindingImpl;
import com.example.pinholedetection.databinding.FragmentTwoBindingImpl;
import com.zalrotia.adcommon.databinding.SureDialogBindingImpl;

/**
 * Maps each binding layout of the app and of com.zalrotia.adcommon to its binding, checking the
 * root tag that the layout's processed form carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag check runs before the switch, so a view without a tag throws even when layoutId
        // is not one of the cases below.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: layoutId R.layout.activity_login with tag "layout/activity_login_0" returns a
        // new ActivityLoginBindingImpl. The same id with another layout's tag, such as
        // "layout/activity_vip_0", hits break and reaches the IllegalArgumentException.
        switch (layoutId) {
            case R.layout.activity_de_have_results:
                // Calling equals on the literal means a tag of any other type, or another string,
                // never matches and falls through to break.
                if ("layout/activity_de_have_results_0".equals(tag)) {
                    return new ActivityDeHaveResultsBindingImpl(component, view);
                }
                break;
            case R.layout.activity_login:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                break;
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                break;
            case R.layout.activity_main2:
                if ("layout/activity_main2_0".equals(tag)) {
                    return new ActivityMain2BindingImpl(component, view);
                }
                break;
            case R.layout.activity_vip:
                if ("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_mine:
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_one:
                if ("layout/fragment_one_0".equals(tag)) {
                    return new FragmentOneBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_three:
                if ("layout/fragment_three_0".equals(tag)) {
                    return new FragmentThreeBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_two:
                if ("layout/fragment_two_0".equals(tag)) {
                    return new FragmentTwoBindingImpl(component, view);
                }
                break;
            case R.layout.sure_dialog:
                if ("layout/sure_dialog_0".equals(tag)) {
                    return new SureDialogBindingImpl(component, view);
                }
                break;
            default:
                // Unlisted layout ids return null rather than throwing, so the caller gets no
                // binding instead of an error.
                return null;
        }
        // Reached only through a break, that is, a listed layout whose root tag did not match. The
        // message carries both the id and the tag received.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
}
