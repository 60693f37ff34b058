/*
 * Puts three fragment routes of the "hw_run" group into a route table that the caller supplies, so
 * each path resolves to its fragment class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.XxldChangeFragment;
import com.zm.sport_zy.fragment.XxldSportFragment;
import com.zm.sport_zy.fragment.XxldTrainFragment;

import java.util.Map;

public class ARouter$$Group$$hw_run implements IRouteGroup {
  /**
   * Fills the caller's map in place; any existing entry under one of these paths is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key equals its path, with no declared parameter types, priority -1 and extra
    // Integer.MIN_VALUE.
    atlas.put("/hw_run/xxld_change", RouteMeta.build(RouteType.FRAGMENT, XxldChangeFragment.class, "/hw_run/xxld_change", "hw_run", null, -1, Integer.MIN_VALUE));
    atlas.put("/hw_run/xxld_sport", RouteMeta.build(RouteType.FRAGMENT, XxldSportFragment.class, "/hw_run/xxld_sport", "hw_run", null, -1, Integer.MIN_VALUE));
    atlas.put("/hw_run/xxld_train", RouteMeta.build(RouteType.FRAGMENT, XxldTrainFragment.class, "/hw_run/xxld_train", "hw_run", null, -1, Integer.MIN_VALUE));
  }
}
