/*
 * Wraps one StringBuilder that lives as long as the object. Every mutator except setCharAt returns
 * this, so calls can be chained. The index-based methods pass their arguments straight through, so
 * an out-of-range index throws just as it does in StringBuilder.
 */
package de.pridatix.xpm.core.util;

/**
 * Wiederverwendbarer Zeichenpuffer: replace(String) und delete() setzen den Inhalt neu,
 * ohne einen neuen Puffer anzulegen.
 */
public final class XPMStringBuffer
{
    private final StringBuilder m_Buffer;

    public XPMStringBuffer()
    {
        m_Buffer = new StringBuilder();
    }

    public XPMStringBuffer( int nCapacity )
    {
        m_Buffer = new StringBuilder( nCapacity );
    }

    /**
     * Ersetzt den ganzen Inhalt durch sValue.
     */
    public XPMStringBuffer replace( String sValue )
    {
        // Setting the length to zero keeps the allocated capacity, so refilling the buffer does
        // not reallocate; replace("a") on "xyz" leaves "a", and a null sValue leaves the text
        // "null", as StringBuilder appends it.
        m_Buffer.setLength( 0 );
        m_Buffer.append( sValue );
        return this;
    }

    public XPMStringBuffer replace( int nStart, int nEnd, String sValue )
    {
        m_Buffer.replace( nStart, nEnd, sValue );
        return this;
    }

    /**
     * Leert den Puffer.
     */
    public XPMStringBuffer delete()
    {
        m_Buffer.setLength( 0 );
        return this;
    }

    public XPMStringBuffer deleteCharAt( int nIndex )
    {
        m_Buffer.deleteCharAt( nIndex );
        return this;
    }

    public XPMStringBuffer append( String sValue )
    {
        m_Buffer.append( sValue );
        return this;
    }

    public XPMStringBuffer append( char ch )
    {
        m_Buffer.append( ch );
        return this;
    }

    public XPMStringBuffer append( char[] ach, int nStart, int nLength )
    {
        m_Buffer.append( ach, nStart, nLength );
        return this;
    }

    public XPMStringBuffer insert( int nOffset, char ch )
    {
        m_Buffer.insert( nOffset, ch );
        return this;
    }

    /**
     * Unlike the other mutators this returns nothing, so it cannot be chained.
     */
    public void setCharAt( int nIndex, char ch )
    {
        m_Buffer.setCharAt( nIndex, ch );
    }

    public char charAt( int nIndex )
    {
        return m_Buffer.charAt( nIndex );
    }

    public int indexOf( String sValue )
    {
        return m_Buffer.indexOf( sValue );
    }

    public int length()
    {
        return m_Buffer.length();
    }

    @Override
    public String toString()
    {
        return m_Buffer.toString();
    }
}
