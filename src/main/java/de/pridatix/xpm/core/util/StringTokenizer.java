package de.pridatix.xpm.core.util;

import java.util.NoSuchElementException;

/**
 * The string tokenizer class allows an application to break a 
 * string into tokens. The tokenization method is much simpler than
 * the one used by the StreamTokenizer class. The 
 * StringTokenizer methods do not distinguish among 
 * identifiers, numbers, and quoted strings, nor do they recognize 
 * and skip comments. 
 * <p>
 * The single delimiter character is specified at creation time.
 */
public class StringTokenizer
{
	        // Current position in the string tokenizer.
	private int currentPosition_ = 0;
	        // The string tokenized by the string tokenizer.
	private String string_;
	        // Is set with the new position returned from skipDelimiters(). A value of -1 means an undefined state.
	private int newPosition_ = -1;
	        // Maximum string length of the string tokenizer. This value is always string.length().
	private int maxPosition_; 
	        // The delimiter character.
	private final char delimiter_;

	/**
	 * Creates a string tokenizer for the specified string with
	 * the specified delimiter. 
	 *
	 * @param str a string to be parsed.
	 * @param delim the delimiter.
	 */
	public StringTokenizer(String str, char delim)
	{
		string_ = str;
		maxPosition_ = str.length();
		delimiter_ = delim;
	}

	/**
	 * Set a new string to be parsed and reset the tokenizer.
	 * @param str The new string to be parsed.
	 */
	public void reset(String str)
	{
		currentPosition_ = 0;
		newPosition_ = -1;
		string_ = str;
		maxPosition_ = str.length();
	}

	/**
	 * Skips at most one delimiter starting from the specified position.
	 * If startPos points to a non-delimiter character, this method simply 
	 * returns startPos. Otherwise, it returns startPos + 1, limited to
	 * the string end.
	 *
	 * @param      startPos   the position to start skipping delimiters from.
	 * @return     the position of a token, or the string end if there is none.
	 */
	private int skipDelimiter(int startPos)
	{
		char c;
		int position;
		// Returns startPos when startPos is not a delimiter, startPos+1 after exactly one
		// delimiter, and maxPosition_ when the string ends.
		for (position = startPos; position < maxPosition_; position++) {
			c = string_.charAt(position);
            // Nur der erste Trenner wird übersprungen; ein direkt folgender
            // Trenner ergibt ein leeres Token.
			if ((delimiter_ != c) || 
					( (position - 1 >= startPos) && (c == string_.charAt(position)) ) 
			   ) {
				break;
			}
		}
		return position;
	}
	
	/**
	 * Skips ahead from startPos and returns the index of the next delimiter
	 * character encountered, or string end if no delimiter character is 
	 * found.  
	 */
	private int scanToken(int startPos)
	{
		char c;
		int position;
		for (position = startPos; position < maxPosition_; position++) {
			c = string_.charAt(position);
			if (delimiter_ == c) {
				break;
			}
		}
		return position;
	}

	/**
 	 * Tests if there are more tokens available from this tokenizer's string. 
	 *
	 * @return <code>true</code> if there are more tokens available from this
	 *             tokenizer's string; <code>false</code> otherwise.
	 */
	public boolean hasMoreTokens()
	{
		// Keeps the skip result so a following nextToken reuses it instead of skipping a second
		// delimiter.
		newPosition_ = skipDelimiter(currentPosition_);
		return (newPosition_ < maxPosition_);
	}

	/**
	 * Returns the next token from this string tokenizer.
	 *
	 * @return the next token from this string tokenizer.
	 * @exception java.util.NoSuchElementException if there are no more
	 *		tokens in this tokenizer's string.
	 */
	public String nextToken()
	{
		// newPosition_ of -1 means hasMoreTokens was not called since the last token, so the
		// delimiter is skipped here.
		currentPosition_ = (newPosition_ >= 0) ? newPosition_
				: skipDelimiter(currentPosition_);
		newPosition_ = -1;

		// A trailing delimiter gives no empty last token: "a," yields only "a".
		if (currentPosition_ >= maxPosition_) {
			throw new NoSuchElementException();
		}
		int start = currentPosition_;
		currentPosition_ = scanToken(currentPosition_);

		return string_.substring(start, currentPosition_);
	}

	/**
	 * Calculates the number of times that this tokenizer's 
	 * <code>nextToken</code> method can be called before it generates an 
	 * exception. The current position is not advanced.
	 *
	 * @return  the number of tokens remaining in the string using the 
	 * 		current delimiter.
	 * @see     #nextToken()
	 *
 	 */
	public int countTokens()
	{
		// Uses the same skip rules as nextToken, so empty tokens between delimiters are counted
		// too.
		int count = 0;
		int currpos = currentPosition_;
		while (currpos < maxPosition_) {
			currpos = skipDelimiter(currpos);
			if (currpos >= maxPosition_)
				break;
			currpos = scanToken(currpos);
			count++;
		}
		return count;
	}
	
	/**
	 * Returns the number of delimiters in the string without changing
	 * the position of the tokenizer.
	 *
	 * @return	the number of delimiters in the string using the current
	 *	        delimiter.
	 */
	public int countDelimiters()
	{
		// Counts from index 0 over the whole string, whatever the current position.
		int count = 0;
		int position = 0;
		while (position < maxPosition_) {
			if (delimiter_ == string_.charAt(position++)) {
				count++;
			}
		}
		return count;
	}
}
