/*
 * Holds one cell's identifying and measurement fields and derives its identity from the numeric
 * type. In equals and hashCode, type 2 is identified by scrambling code, area code and cell id;
 * types 1, 3 and 4 by code, index and secondary; type 5 by code, timestamp and minLevel. getKey
 * builds a "#"-joined string for types 1 to 5, getTaggedKey prefixes that string with the active
 * flag, and copy duplicates every field into a new instance.
 */
package app.signal;

public final class SignalKey {

    /**
     * Selects which fields form the key, the equality check and the hash; values outside 1 to 5
     * produce no key.
     */
    public int type;
    public int primary;
    public int secondary;
    public int code;
    public int index;
    public long timestamp;
    public int sectorId;
    public int bandId;
    public boolean legacy;
    public int cellId;
    public int areaCode;
    public int scramblingCode;
    public int rssi;
    public short flags;
    public int maxValue;
    public int minDistance;
    public int minLevel;
    public boolean active;
    public int priority;
    public long lastSeen;

    /**
     * Every other field starts from a fixed default: zeros, rssi -113, maxValue 32767, both
     * minimums at Integer.MAX_VALUE, active true and priority 99.
     */
    public SignalKey(int elementType, boolean isLegacy) {

        this.primary = 0;
        this.secondary = 0;
        this.code = 0;
        this.index = 0;
        this.timestamp = 0;
        this.sectorId = 0;
        this.bandId = 0;
        this.cellId = 0;
        this.areaCode = 0;
        this.scramblingCode = 0;
        this.rssi = -113;
        this.flags = 0;
        this.maxValue = Short.MAX_VALUE;
        this.minDistance = Integer.MAX_VALUE;
        this.minLevel = Integer.MAX_VALUE;
        this.active = true;
        this.priority = 99;
        this.lastSeen = 0;
        this.type = elementType;
        this.legacy = isLegacy;
    }

    /**
     * Type 5 returns timestamp; every other type returns index widened to long. buildKey uses this
     * as its last segment.
     */
    public final long getTimestamp() {
        if (this.type == 5) {
            return this.timestamp;
        } else {
            return this.index;
        }
    }

    /**
     * Returns null for any type outside 1 to 5.
     */
    public final String getKey() {
        switch (this.type) {
            case 2:
                return this.buildTypeTwoKey();
            case 1:
            case 3:
            case 4:
            case 5:
                return this.buildKey();
        }

        return null;
    }

    /**
     * Example: an active type 3 key with primary 10, secondary 20 and index 7 gives
     * "1#3#10#20#0#7". A null or empty key yields "" rather than a bare prefix.
     */
    public final String getTaggedKey() {

        String key = this.getKey();

        if (key != null && key.length() > 0) {
            return (this.active ? 1 : 0) + "#" + key;
        }

        return "";
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.copy();
    }

    /**
     * type and legacy are passed to the constructor; the constructor's defaults for the remaining
     * fields are then overwritten one by one.
     */
    public final SignalKey copy() {
        SignalKey signal = new SignalKey(this.type, this.legacy);

        signal.primary = this.primary;
        signal.secondary = this.secondary;
        signal.code = this.code;
        signal.index = this.index;
        signal.timestamp = this.timestamp;
        signal.sectorId = this.sectorId;
        signal.bandId = this.bandId;
        signal.cellId = this.cellId;
        signal.areaCode = this.areaCode;
        signal.scramblingCode = this.scramblingCode;
        signal.rssi = this.rssi;
        signal.flags = this.flags;
        signal.maxValue = this.maxValue;
        signal.minDistance = this.minDistance;
        signal.minLevel = this.minLevel;
        signal.active = this.active;
        signal.priority = this.priority;
        signal.lastSeen = this.lastSeen;

        return signal;
    }

    public final String buildKey() {
        // The fourth segment is always the literal 0.
        return this.type + "#" + this.primary + "#" + this.secondary + "#0#" + this.getTimestamp();
    }

    @Override
    public final boolean equals(Object ob) {

        if (ob == null) {
            return false;
        }

        if (ob instanceof SignalKey) {

            SignalKey signal = (SignalKey) ob;

            switch (signal.type) {
                case 5:
                    if (this.type != 5) {
                        return false;
                    }
                    return signal.code == this.code && signal.timestamp == this.timestamp && signal.minLevel == this.minLevel;

                case 1:
                    if (this.type != 1) {
                        return false;
                    }
                    return signal.code == this.code && signal.index == this.index && signal.secondary == this.secondary;

                case 2:
                    if (this.type != 2) {
                        return false;
                    }
                    return signal.scramblingCode == this.scramblingCode && signal.areaCode == this.areaCode && signal.cellId == this.cellId;

                case 3:
                    if (this.type != 3) {
                        return false;
                    }
                    return signal.code == this.code && signal.index == this.index && signal.secondary == this.secondary;

                case 4:
                    if (this.type != 4) {
                        return false;
                    }
                    return signal.code == this.code && signal.index == this.index && signal.secondary == this.secondary;
            }
        }

        return false;
    }

    public final String buildTypeTwoKey() {
        return this.type + "#" + this.cellId + "#" + this.areaCode + "#" + this.scramblingCode;
    }

    @Override
    public final int hashCode() {
        int hash = String.valueOf(this.type).hashCode();
        if (this.type == 2) {
            hash += String.valueOf(this.scramblingCode).hashCode() + String.valueOf(this.areaCode).hashCode() + String.valueOf(this.cellId).hashCode();
        } else if (this.type == 5) {
            // Type 5 hashes the three fields its equals compares.
            hash += String.valueOf(this.code).hashCode() + String.valueOf(this.timestamp).hashCode() + String.valueOf(this.minLevel).hashCode();
        } else {
            // Covers types 1, 3 and 4 and any other type value.
            hash += String.valueOf(this.code).hashCode() + String.valueOf(this.index).hashCode() + String.valueOf(this.secondary).hashCode();
        }

        return hash;
    }
}
