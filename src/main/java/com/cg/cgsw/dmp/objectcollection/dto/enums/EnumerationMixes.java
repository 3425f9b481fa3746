/*
 * Decides which enum supplies the icon for a documentation entry by combining its completion
 * state, visibility state and DMP version.
 */
package com.cg.cgsw.dmp.objectcollection.dto.enums;

import com.cg.cgsw.dmp.objectcollection.entities.enums.ECompletion;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EDmpVersion;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;
import com.cg.cgsw.dmp.objectcollection.entities.enums.IEmumWithIcon;

/**
 * 
 * Enumeration Mixes; contains mixes of enumerations
 * 
 * 
 */
public class EnumerationMixes {

  /**
   * Only V5 entries show their completion state, and V5 entries that are visible but not editable
   * show ECompletion.OLD. Any other version is itself the icon source, so a null version returns
   * null. invisibleState must not be null, since equals is called on it first.
   */
  public static IEmumWithIcon getIcon(final ECompletion completeState, final EInvisible invisibleState, final EDmpVersion version) {
    IEmumWithIcon enumWithIcon;
    if (invisibleState.equals(EInvisible.VISIBLE_NOT_EDITABLE) && (version == EDmpVersion.V5)) {
      enumWithIcon = ECompletion.OLD;
    } else {
      if (version == EDmpVersion.V5) {
        enumWithIcon = completeState;
      } else {
        enumWithIcon = version;
      }
    }
    return enumWithIcon;
  }

}
