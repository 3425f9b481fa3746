/*
 * A PHQ9 questionnaire with two answers is saved to a string and loaded into a fresh object, which
 * must give back the same questionnaire and answer map. Text that is not the expected XML is
 * refused.
 */
package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cg.cgsw.dmp.objectcollection.dto.enums.Questionnaire;

import org.junit.jupiter.api.Test;

class QuestionnaireDataTest {

  @Test
  void savedQuestionnaireLoadsBackAndOtherTextIsRefused() {
    final QuestionnaireData data = new QuestionnaireData();
    data.setQuestionnaire(Questionnaire.PHQ9);
    data.getAnswers().put("1", "2");
    // This answer holds "&" and angle brackets, so the round trip only passes if saving escapes
    // them and loading restores them.
    data.getAnswers().put("9", "0 & <1>");

    final QuestionnaireData loaded = new QuestionnaireData();
    loaded.loadFromString(data.saveAsString());
    assertEquals(Questionnaire.PHQ9, loaded.getQuestionnaire());
    assertEquals(data.getAnswers(), loaded.getAnswers());

    // Both XML with a different root and text that is not XML at all end in
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> loaded.loadFromString("<other/>"));
    assertThrows(IllegalArgumentException.class, () -> loaded.loadFromString("no xml"));
  }
}
