/*
 * Holds one named, typed event parameter whose value lives in one of four slots chosen by the type
 * code. The int constructor stores its value in the float slot for type 901 and in the int slot
 * otherwise. The copy constructor and copy() duplicate every field. toString picks the slot by
 * type: 900 prints the int, 901 and 905 the float, 902 the int as an eight-digit hex colour, 903
 * the string and 904 the boolean; any other type prints "????".
 */
package event;

public class EventParam {
    public int type;
    public String name;
    /**
     * Slots left unset read as Integer.MIN_VALUE and NaN, so a float-typed parameter keeps
     * MIN_VALUE in its int slot.
     */
    public int intValue = Integer.MIN_VALUE;
    public float floatValue = Float.NaN;
    public boolean boolValue;
    public String stringValue = null;

    public EventParam(String name, int type, float floatValue) {
        this.name = name;
        this.type = type;
        this.floatValue = floatValue;
    }

    public EventParam(String name, int type, int value) {
        this.name = name;
        this.type = type;
        // Type 901 keeps its value as a float
        if (type == 901) {
            this.floatValue = value;
        } else {
            this.intValue = value;
        }
    }

    public EventParam(EventParam param) {
        this.name = param.name;
        this.type = param.type;
        this.intValue = param.intValue;
        this.floatValue = param.floatValue;
        this.stringValue = param.stringValue;
        this.boolValue = param.boolValue;
    }


    /**
     * toHexString gives 1 to 8 digits, so padding and keeping the last 8 always yields exactly
     * eight. For example, 255 gives "#000000ff" and -1 gives "#ffffffff".
     */
    public static String toColorHex(int color) {
        String hex = "00000000" + Integer.toHexString(color);
        return "#" + hex.substring(hex.length() - 8);
    }

    public EventParam copy() {
        return new EventParam(this);
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getIntValue() {
        return intValue;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public void setFloatValue(float floatValue) {
        this.floatValue = floatValue;
    }

    public boolean getBoolValue() {
        return boolValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    @Override
    public String toString() {
        String result = name + ":";
        switch (type) {
            case 900:
                result += intValue;
                break;
            case 901:
                result += floatValue;
                break;
            case 902:
                result += toColorHex(intValue);
                break;
            case 903:
                result += stringValue;
                break;
            case 904:
                result += boolValue;
                break;
            case 905:
                result += floatValue;
                break;
            default:
                result += "????";
                break;
        }
        return result;
    }
}
