/*
 * Maps layout resource ids and view tags to binding classes for the data-binding runtime.
 * getDataBinder turns a resource id into a small positive case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout before
 * it builds that layout's binding. getLayoutId works the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns BR ids back into names. Both reverse tables live in
 * nested holder classes, which Java initialises only on first access.
 */
package midevel.sample;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import midevel.sample.databinding.ActivityCallBindingImpl;
import midevel.sample.databinding.FragmentCallInBindingImpl;
import midevel.sample.databinding.FragmentCallOutBindingImpl;
import midevel.sample.databinding.FragmentCallSettingBindingImpl;
import midevel.sample.databinding.FragmentCallingBindingImpl;
import midevel.sample.databinding.FragmentDebugSettingBindingImpl;
import midevel.sample.databinding.FragmentDialBindingImpl;
import midevel.sample.databinding.FragmentMultCallingBindingImpl;
import midevel.sample.databinding.FragmentVideoSettingBindingImpl;
import midevel.sample.databinding.FragmentVoiceSettingBindingImpl;
import midevel.sample.databinding.LayoutCallBtnItemBindingImpl;
import midevel.sample.databinding.LayoutCallVideoBindingImpl;
import midevel.sample.databinding.LayoutDialBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYCALL = 1;

  private static final int LAYOUT_FRAGMENTCALLIN = 2;

  private static final int LAYOUT_FRAGMENTCALLOUT = 3;

  private static final int LAYOUT_FRAGMENTCALLSETTING = 4;

  private static final int LAYOUT_FRAGMENTCALLING = 5;

  private static final int LAYOUT_FRAGMENTDEBUGSETTING = 6;

  private static final int LAYOUT_FRAGMENTDIAL = 7;

  private static final int LAYOUT_FRAGMENTMULTCALLING = 8;

  private static final int LAYOUT_FRAGMENTVIDEOSETTING = 9;

  private static final int LAYOUT_FRAGMENTVOICESETTING = 10;

  private static final int LAYOUT_LAYOUTCALLBTNITEM = 11;

  private static final int LAYOUT_LAYOUTCALLVIDEO = 12;

  private static final int LAYOUT_LAYOUTDIAL = 13;

  /**
   * Keyed by layout resource id and valued by the case numbers above; it is filled once in the
   * static block and sized for its 13 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_call_in, LAYOUT_FRAGMENTCALLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_call_out, LAYOUT_FRAGMENTCALLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_call_setting, LAYOUT_FRAGMENTCALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_calling, LAYOUT_FRAGMENTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_debug_setting, LAYOUT_FRAGMENTDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_dial, LAYOUT_FRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_mult_calling, LAYOUT_FRAGMENTMULTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_video_setting, LAYOUT_FRAGMENTVIDEOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.fragment_voice_setting, LAYOUT_FRAGMENTVOICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.layout_call_btn_item, LAYOUT_LAYOUTCALLBTNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.layout_call_video, LAYOUT_LAYOUTCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(midevel.sample.R.layout.layout_dial, LAYOUT_LAYOUTDIAL);
  }

  /**
   * Returns the binding for a single-root view, or null when layoutId is not one of the 13 layouts
   * listed here. For a known layout, a missing tag throws RuntimeException and a tag for a
   * different layout throws IllegalArgumentException, so a view inflated from one layout is never
   * bound with another layout's class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_dial maps to 7 and reaches the fragment_dial case; an id not in
    // the table yields 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name prefixed with "layout/" and suffixed
      // with "_0". These strings match the keys of InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLIN: {
          if ("layout/fragment_call_in_0".equals(tag)) {
            return new FragmentCallInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLOUT: {
          if ("layout/fragment_call_out_0".equals(tag)) {
            return new FragmentCallOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSETTING: {
          if ("layout/fragment_call_setting_0".equals(tag)) {
            return new FragmentCallSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLING: {
          if ("layout/fragment_calling_0".equals(tag)) {
            return new FragmentCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBUGSETTING: {
          if ("layout/fragment_debug_setting_0".equals(tag)) {
            return new FragmentDebugSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIAL: {
          if ("layout/fragment_dial_0".equals(tag)) {
            return new FragmentDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTCALLING: {
          if ("layout/fragment_mult_calling_0".equals(tag)) {
            return new FragmentMultCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mult_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSETTING: {
          if ("layout/fragment_video_setting_0".equals(tag)) {
            return new FragmentVideoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICESETTING: {
          if ("layout/fragment_voice_setting_0".equals(tag)) {
            return new FragmentVoiceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALLBTNITEM: {
          if ("layout/layout_call_btn_item_0".equals(tag)) {
            return new LayoutCallBtnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_call_btn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALLVIDEO: {
          if ("layout/layout_call_video_0".equals(tag)) {
            return new LayoutCallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIAL: {
          if ("layout/layout_dial_0".equals(tag)) {
            return new LayoutDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dial is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts. Every value the lookup can return has a case, and each
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for bindings spread over several root views. Null or empty input returns null before
   * any lookup. Only the first view's tag is checked, and only for known layouts. No layout here
   * is bound from several roots, so every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/fragment_dial_0" gives R.layout.fragment_dial. A null tag,
   * or one not in the map, gives 0, the same not-found value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its field name, for example 3 into "viewModel"; SparseArray.get returns
   * null for ids outside 0 to 4.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is only the data-binding
   * library's base adapters mapper, in a list sized for that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString touches it, not when the
   * outer class loads. Its keys and names mirror the constants in BR, so each new BR id needs a
   * matching entry here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callBtnBean");
      sKeys.put(2, "childViewModel");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModelChild");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId; its 13 keys are the same tags
   * getDataBinder accepts, each mapped to the layout it names.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_call_0", midevel.sample.R.layout.activity_call);
      sKeys.put("layout/fragment_call_in_0", midevel.sample.R.layout.fragment_call_in);
      sKeys.put("layout/fragment_call_out_0", midevel.sample.R.layout.fragment_call_out);
      sKeys.put("layout/fragment_call_setting_0", midevel.sample.R.layout.fragment_call_setting);
      sKeys.put("layout/fragment_calling_0", midevel.sample.R.layout.fragment_calling);
      sKeys.put("layout/fragment_debug_setting_0", midevel.sample.R.layout.fragment_debug_setting);
      sKeys.put("layout/fragment_dial_0", midevel.sample.R.layout.fragment_dial);
      sKeys.put("layout/fragment_mult_calling_0", midevel.sample.R.layout.fragment_mult_calling);
      sKeys.put("layout/fragment_video_setting_0", midevel.sample.R.layout.fragment_video_setting);
      sKeys.put("layout/fragment_voice_setting_0", midevel.sample.R.layout.fragment_voice_setting);
      sKeys.put("layout/layout_call_btn_item_0", midevel.sample.R.layout.layout_call_btn_item);
      sKeys.put("layout/layout_call_video_0", midevel.sample.R.layout.layout_call_video);
      sKeys.put("layout/layout_dial_0", midevel.sample.R.layout.layout_dial);
    }
  }
}
