package com.cg.cgsw.dmp.objectcollection.dto.documentation;

import com.cg.cgsw.dmp.objectcollection.dto.enums.Questionnaire;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The answers of a questionnaire (PHQ9 for DE, CPG for CR, DAS28 for RA) of one documentation,
 * stored as XML in DOCUMENTATION_ATTACHMENTS.QUESTIONNAIRE, e.g.
 * {@code <questionnaire type="PHQ9"><answer id="1">2</answer></questionnaire>}.
 */
public class QuestionnaireData {

  private static final String ROOT = "questionnaire";
  private static final String TYPE = "type";
  private static final String ANSWER = "answer";
  private static final String ID = "id";

  private Questionnaire questionnaire;
  /**
   * Answer per question id, in the order the questions were answered.
   */
  private final Map<String, String> answers = new LinkedHashMap<String, String>();

  public Questionnaire getQuestionnaire() {
    return this.questionnaire;
  }

  public void setQuestionnaire(final Questionnaire questionnaire) {
    this.questionnaire = questionnaire;
  }

  public Map<String, String> getAnswers() {
    return this.answers;
  }

  /**
   * Replaces the content with the questionnaire read from the XML text.
   *
   * @throws IllegalArgumentException if the text is no questionnaire XML
   */
  public void loadFromString(final String xml) {
    final Element root;
    try {
      // Any parse or read failure is turned into IllegalArgumentException below, so callers handle
      // a single exception type.
      root = new SAXBuilder().build(new StringReader(xml)).getRootElement();
    } catch (JDOMException | IOException e) {
      throw new IllegalArgumentException("No questionnaire: " + xml, e);
    }
    if (!ROOT.equals(root.getName())) {
      throw new IllegalArgumentException("No questionnaire: " + xml);
    }
    final String type = root.getAttributeValue(TYPE);
    // A missing type attribute leaves the questionnaire null; an unknown name makes valueOf throw
    // IllegalArgumentException.
    this.questionnaire = type == null ? null : Questionnaire.valueOf(type);
    // Cleared only after the root and the type were accepted, so rejected text leaves the earlier
    // answers untouched.
    this.answers.clear();
    for (final Element answer : root.getChildren(ANSWER)) {
      // A repeated id keeps its first position but takes the last text; an answer without an id
      // attribute gets a null key.
      this.answers.put(answer.getAttributeValue(ID), answer.getText());
    }
  }

  /**
   * @return the questionnaire as compact XML text, readable by {@link #loadFromString(String)}
   */
  public String saveAsString() {
    final Element root = new Element(ROOT);
    if (this.questionnaire != null) {
      root.setAttribute(TYPE, this.questionnaire.name());
    }
    for (final Map.Entry<String, String> entry : this.answers.entrySet()) {
      // Answers are written in map order, so loading and then saving keeps the order of the
      // questions.
      root.addContent(new Element(ANSWER).setAttribute(ID, entry.getKey()).setText(entry.getValue()));
    }
    // The compact format without declaration gives a single line, like the example in the class
    // comment.
    final Format format = Format.getCompactFormat().setOmitDeclaration(true);
    return new XMLOutputter(format).outputString(new Document(root));
  }

}
