/*
 * Holds one fixed pairing of an ingredient name and metadata value with a result name and metadata
 * value.
 */
package com.bralevan.magitech.util;

public class RecipeMatch
{
    public final String _result;
    public final int _resultmeta;
    public final String _ingredient;
    public final int _ingmeta;

    /**
     * Arguments come ingredient first, then result, although the fields declare the result first.
     */
    public RecipeMatch(String ingredient, int ingmeta, String result, int resultmeta)
    {
        _ingmeta = ingmeta;
        _ingredient = ingredient;
        _result = result;
        _resultmeta = resultmeta;
    }
}
