/*
 * Immutable event: the constructor fixes info, type and position and only getters follow, so no
 * subscriber can change what another sees.
 */
package com.example.tzdq.lifeshsmanager.model.eventbus;

/**
 * 会员信息已修改: type 0 联系人(备注), 1 病症名; position 为列表中的行
 */
public class ModifyMemInfoEvent {
    private String info;
    private int type;
    private int position;

    public ModifyMemInfoEvent(String info, int type, int position) {
        this.info = info;
        this.type = type;
        this.position = position;
    }

    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
