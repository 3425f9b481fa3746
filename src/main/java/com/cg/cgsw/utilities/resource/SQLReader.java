package com.cg.cgsw.utilities.resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Reads SQL statements from .sql files on the classpath. A file is UTF-8 text; lines whose
 * first non-blank characters are "--" are comments and dropped. The rest is split into
 * statements at each ";" outside single-quoted text; the ";" itself is dropped, each statement
 * is trimmed and empty ones are skipped, so the last statement needs no ";".
 */
public class SQLReader {

	/**
	 * @param resourcePath
	 *            classpath directory, e.g. "/com/cg/cgsw/addon/database/resources/splitDocumentation"
	 * @param fileName
	 *            name of the .sql file in that directory
	 * @return the statements of the file in their order
	 * @throws IllegalArgumentException
	 *             if the file is not on the classpath
	 */
	public ArrayList<String> readSQL(String resourcePath, String fileName) {
		String resource = resourcePath + "/" + fileName;
		// A leading "/" resolves from the classpath root; without it the path is relative to the
		// package of this class.
		try (InputStream in = SQLReader.class.getResourceAsStream(resource)) {
			if (in == null) {
				throw new IllegalArgumentException("SQL resource not found: " + resource);
			}
			return splitStatements(IOUtils.toString(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalArgumentException("SQL resource not readable: " + resource, e);
		}
	}

	/**
	 * @return the statements of all files, file after file in the given order
	 */
	public ArrayList<String> getSqlQueries(String resourcePath, List<String> fileNames) {
		ArrayList<String> queries = new ArrayList<String>();
		for (String fileName : fileNames) {
			queries.addAll(readSQL(resourcePath, fileName));
		}
		return queries;
	}

	private ArrayList<String> splitStatements(String text) {
		ArrayList<String> statements = new ArrayList<String>();
		StringBuilder statement = new StringBuilder();
		boolean quoted = false;
		// Splitting into lines lets whole comment lines be dropped; the newline is added back
		// after each line.
		for (String line : text.split("\r?\n")) {
			// A "--" line inside an open quote is kept, because it belongs to a string literal.
			// Comments that follow code on the same line are not removed.
			if (!quoted && line.trim().startsWith("--")) {
				continue;
			}
			for (char c : line.toCharArray()) {
				// Each quote flips the state, so a doubled '' closes and reopens the literal; e.g.
				// 'it''s' still ends outside quotes.
				if (c == '\'') {
					quoted = !quoted;
				}
				if (c == ';' && !quoted) {
					addStatement(statements, statement);
				} else {
					statement.append(c);
				}
			}
			statement.append('\n');
		}
		// Flushes the text after the last ";", so a final statement without ";" is still returned;
		// whitespace-only text adds nothing.
		addStatement(statements, statement);
		return statements;
	}

	private void addStatement(ArrayList<String> statements, StringBuilder statement) {
		String sql = statement.toString().trim();
		if (!sql.isEmpty()) {
			statements.add(sql);
		}
		statement.setLength(0);
	}
}
