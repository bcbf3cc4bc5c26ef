/*
 * Integer ids for bindable property names; DataBinderMapperImpl maps each of these numbers back to
 * its name.
 */
package midevel.sample;

public class BR {
  public static final int _all = 0;

  public static final int callBtnBean = 1;

  public static final int childViewModel = 2;

  public static final int viewModel = 3;

  public static final int viewModelChild = 4;
}
