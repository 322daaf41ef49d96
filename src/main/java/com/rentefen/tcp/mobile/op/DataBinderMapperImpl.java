/*
 * Resolves data-binding objects for the app's layouts. getDataBinder turns an R.layout id into a
 * dense index through the static layoutIds table, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the binding class its switch case names. getLayoutId works
 * the other way, from a tag back to an R.layout id, using reflection on R.layout and the same
 * table as a filter. The table is filled once in the static initializer and only read after that.
 * Layouts the table lacks yield null or 0, and collectDependencies supplies one further mapper
 * from the data binding base adapters library.
 */
package com.rentefen.tcp.mobile.op;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.rentefen.tcp.mobile.op.databinding.BikeActionBinding;
import com.rentefen.tcp.mobile.op.databinding.BikeInfoBinding;
import com.rentefen.tcp.mobile.op.databinding.PutOutBinding;
import com.rentefen.tcp.mobile.op.databinding.BikeItemBinding;
import com.rentefen.tcp.mobile.op.databinding.BikeOrderInfoBinding;
import com.rentefen.tcp.mobile.op.databinding.BikeOrderItemBinding;
import com.rentefen.tcp.mobile.op.databinding.BikesContainerBinding;
import com.rentefen.tcp.mobile.op.databinding.CloseOrderBinding;
import com.rentefen.tcp.mobile.op.databinding.DamagePriceBinding;
import com.rentefen.tcp.mobile.op.databinding.DamagePriceEditBinding;
import com.rentefen.tcp.mobile.op.databinding.DoubleButtonTitleBarBinding;
import com.rentefen.tcp.mobile.op.databinding.EditTextItemBinding;
import com.rentefen.tcp.mobile.op.databinding.ExchangeBikeBinding;
import com.rentefen.tcp.mobile.op.databinding.ListRefreshAltContentBinding;
import com.rentefen.tcp.mobile.op.databinding.ListRefreshContentBinding;
import com.rentefen.tcp.mobile.op.databinding.ListSubTitleBinding;
import com.rentefen.tcp.mobile.op.databinding.LoginActivityBinding;
import com.rentefen.tcp.mobile.op.databinding.MainBinding;
import com.rentefen.tcp.mobile.op.databinding.ManageFragmentBinding;
import com.rentefen.tcp.mobile.op.databinding.MessageItemBinding;
import com.rentefen.tcp.mobile.op.databinding.MineActivityBinding;
import com.rentefen.tcp.mobile.op.databinding.MineHeaderBinding;
import com.rentefen.tcp.mobile.op.databinding.NumberStepperBinding;
import com.rentefen.tcp.mobile.op.databinding.OrderDetailBinding;
import com.rentefen.tcp.mobile.op.databinding.RentOrderDetailBinding;
import com.rentefen.tcp.mobile.op.databinding.OrderSuccessBinding;
import com.rentefen.tcp.mobile.op.databinding.OrdersActivityBinding;
import com.rentefen.tcp.mobile.op.databinding.OrdersTitleBinding;
import com.rentefen.tcp.mobile.op.databinding.PriceDetailBinding;
import com.rentefen.tcp.mobile.op.databinding.PriceItemBinding;
import com.rentefen.tcp.mobile.op.databinding.RefreshListActivityBinding;
import com.rentefen.tcp.mobile.op.databinding.RepairOrderBinding;
import com.rentefen.tcp.mobile.op.databinding.ScanOperateBinding;
import com.rentefen.tcp.mobile.op.databinding.ScannerActivityBinding;
import com.rentefen.tcp.mobile.op.databinding.TimeRangeBinding;
import com.rentefen.tcp.mobile.op.databinding.TitleBarBinding;
import com.rentefen.tcp.mobile.op.databinding.TitleIncludeBinding;
import com.rentefen.tcp.mobile.op.databinding.UpdateDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every call depends only on its arguments and the shared static
 * table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a dense index from 1 to 38 that the switch in getDataBinder() uses; the capacity
   * of 38 matches the number of entries. Adding a layout needs an entry here, a matching case and
   * an import.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // The indices only need to be distinct and above zero, because SparseIntArray.get returns 0
    // for a missing key and both getDataBinder and getLayoutId treat 0 as not handled; they follow
    // the order of these puts, which is alphabetical by layout name.
    layoutIds.put(R.layout.activity_bind_fail, 1);
    layoutIds.put(R.layout.activity_damage, 2);
    layoutIds.put(R.layout.activity_damage_detail, 3);
    layoutIds.put(R.layout.activity_damage_item_manager, 4);
    layoutIds.put(R.layout.activity_do_succ, 5);
    layoutIds.put(R.layout.activity_exchange, 6);
    layoutIds.put(R.layout.activity_inventory, 7);
    layoutIds.put(R.layout.activity_main, 8);
    layoutIds.put(R.layout.activity_put_out, 9);
    layoutIds.put(R.layout.activity_rent_order_detail, 10);
    layoutIds.put(R.layout.activity_repair_close_cost, 11);
    layoutIds.put(R.layout.activity_repair_close_cost_detail, 12);
    layoutIds.put(R.layout.activity_repair_order_detail, 13);
    layoutIds.put(R.layout.activity_return, 14);
    layoutIds.put(R.layout.activity_scan, 15);
    layoutIds.put(R.layout.activity_user_info, 16);
    layoutIds.put(R.layout.activity_verification_code_login, 17);
    layoutIds.put(R.layout.fragment_me, 18);
    layoutIds.put(R.layout.fragment_msg, 19);
    layoutIds.put(R.layout.fragment_new_version, 20);
    layoutIds.put(R.layout.fragment_orders, 21);
    layoutIds.put(R.layout.fragment_put_in, 22);
    layoutIds.put(R.layout.fragment_rent_orders, 23);
    layoutIds.put(R.layout.fragment_repair_order, 24);
    layoutIds.put(R.layout.fragment_repair_orders, 25);
    layoutIds.put(R.layout.fragment_scan, 26);
    layoutIds.put(R.layout.item_component_list, 27);
    layoutIds.put(R.layout.item_damage_list, 28);
    layoutIds.put(R.layout.item_has_repair_order_list, 29);
    layoutIds.put(R.layout.item_inventory_bike, 30);
    layoutIds.put(R.layout.item_msg_list, 31);
    layoutIds.put(R.layout.item_rent_order_list, 32);
    layoutIds.put(R.layout.item_wait_repair_order_list, 33);
    layoutIds.put(R.layout.layout_account_input, 34);
    layoutIds.put(R.layout.layout_common_grey_title, 35);
    layoutIds.put(R.layout.layout_common_while_title, 36);
    layoutIds.put(R.layout.layout_exchange_bike_info, 37);
    layoutIds.put(R.layout.layout_lease_with_label, 38);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id absent from the table comes back as 0 here, so the method skips straight to
    // returning null; for example, R.layout.activity_main comes back as 8.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the root view passed in is checked, never the tags of its child views.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be matched to any layout variant, so this fails with an
        // unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // naming the layout and the received tag, so a view inflated from a different layout than
      // the id claims is caught here.
      switch(localizedLayoutId) {
        // The binding class for each case is fixed by this switch rather than derived from the
        // layout name; activity_bind_fail, for instance, yields TitleIncludeBinding. Renaming a
        // layout therefore means updating its put call, its tag string and its error message
        // together.
        case  1: {
          if ("layout/activity_bind_fail_0".equals(tag)) {
            return new TitleIncludeBinding(component, view);
          }
          // Only the "_0" suffix is accepted for any layout here, so a tag with another suffix, or
          // one from another layout, throws.
          throw new IllegalArgumentException("The tag for activity_bind_fail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_damage_0".equals(tag)) {
            return new ManageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_damage_detail_0".equals(tag)) {
            return new DamagePriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_damage_item_manager_0".equals(tag)) {
            return new ListSubTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_item_manager is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_do_succ_0".equals(tag)) {
            return new OrderSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_succ is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ExchangeBikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_inventory_0".equals(tag)) {
            return new BikesContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.activity_main becomes index 8; a root tag of
        // "layout/activity_main_0" builds MainBinding with the given component and view, while a
        // tag such as "layout/activity_main_1" throws.
        case  8: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_put_out_0".equals(tag)) {
            return new PutOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_put_out is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_rent_order_detail_0".equals(tag)) {
            return new RentOrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_order_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_repair_close_cost_0".equals(tag)) {
            return new DamagePriceEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_close_cost is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_repair_close_cost_detail_0".equals(tag)) {
            return new PriceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_close_cost_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_repair_order_detail_0".equals(tag)) {
            return new CloseOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_order_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_return_0".equals(tag)) {
            return new BikeOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ScannerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new MineHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_verification_code_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code_login is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new MineActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new RefreshListActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_new_version_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_version is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new OrdersActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_put_in_0".equals(tag)) {
            return new BikeActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_put_in is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_rent_orders_0".equals(tag)) {
            return new ListRefreshContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rent_orders is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_repair_order_0".equals(tag)) {
            return new OrdersTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_order is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_repair_orders_0".equals(tag)) {
            return new ListRefreshAltContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_orders is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new ScanOperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_component_list_0".equals(tag)) {
            return new PriceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_component_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_damage_list_0".equals(tag)) {
            return new NumberStepperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_damage_list is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_has_repair_order_list_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_repair_order_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_inventory_bike_0".equals(tag)) {
            return new BikeInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_bike is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_msg_list_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_list is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_rent_order_list_0".equals(tag)) {
            return new BikeOrderInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_order_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_wait_repair_order_list_0".equals(tag)) {
            return new RepairOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait_repair_order_list is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_account_input_0".equals(tag)) {
            return new EditTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_input is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_common_grey_title_0".equals(tag)) {
            return new DoubleButtonTitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_grey_title is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_common_while_title_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_while_title is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_exchange_bike_info_0".equals(tag)) {
            return new BikeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exchange_bike_info is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_lease_with_label_0".equals(tag)) {
            return new TimeRangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lease_with_label is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since each index from 1 to 38 has a
    // case and every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, and an unlisted id skips the tag
    // check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout only the first view's tag is checked, and a missing tag throws just as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so once the tag check passes this
    // returns null for every layout id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, with a new list built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds a new instance of the data binding library's base adapters mapper as the only
    // dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a root tag "layout/<name>_0" back to its R.layout id, or 0 for a layout not listed above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags not of the form "layout/<name>_0" are rejected here. Any tag that passes both checks
    // has at least nine characters, because the "/" ending the prefix cannot also be the "_" of
    // the suffix, so the substring bounds below are never inverted.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, then reads the
      // static int field of that name from R.layout; for example, "layout/fragment_me_0" gives
      // "fragment_me" and its resource id. A tag of exactly "layout/_0" gives an empty name, for
      // which getField throws and the catch returns 0.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The reflective lookup can find any layout in R.layout, so this table check limits the
      // answer to the 38 layouts this mapper can bind and returns 0 for the rest.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * None of the layouts declares a variable, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any nonzero id returns null.
    return localId == 0 ? "_all" : null;
  }
}
