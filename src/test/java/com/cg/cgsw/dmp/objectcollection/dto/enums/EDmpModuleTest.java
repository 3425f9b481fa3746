package com.cg.cgsw.dmp.objectcollection.dto.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class EDmpModuleTest {

  @Test
  void moduleNumbersAreTheDmpModulIdsAndSurviveTheModuleArray() {
    // ID_DMPMODUL as the queries in GetFunctions and the DMPMODUL rows use them
    final List<EDmpModule> byId = Arrays.asList(EDmpModule.DM2, EDmpModule.BK, EDmpModule.KHK, EDmpModule.DM1,
        EDmpModule.AB, EDmpModule.COPD, EDmpModule.HI, EDmpModule.DE, EDmpModule.CR, EDmpModule.RA, EDmpModule.OST);
    for (int id = 1; id <= EDmpModule.getModuleCount(); id++) {
      assertEquals(byId.get(id - 1), EDmpModule.getEnumBasedOnModulNr(id));
      assertEquals(byId.get(id - 1), ModuleMapping.map(id));
    }
    assertNull(EDmpModule.getEnumBasedOnModulNr(0));

    // the stored module array of a documentation (zero = no module) gives back just its modules
    final int[] stored = ModuleMapping.map(Arrays.asList(EDmpModule.OST, EDmpModule.DM1));
    assertEquals(EDmpModule.getModuleIntTemplate().length, stored.length);
    assertEquals(Arrays.asList(EDmpModule.DM1, EDmpModule.OST), new ArrayList<>(ModuleMapping.map(stored)));
  }

  @Test
  void healthPassTypeIsFoundByItsStoredNumber() {
    for (final EHealthPassType type : EHealthPassType.values()) {
      assertEquals(type, EHealthPassType.getPassType(Integer.parseInt(type.getPassType())));
    }
    assertNull(EHealthPassType.getPassType(9));
  }
}
