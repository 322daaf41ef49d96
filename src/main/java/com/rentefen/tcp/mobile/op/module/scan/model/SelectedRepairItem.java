/*
 * Pairs a repair item entity with its list position, so DamageItemAdapter can edit the entity and
 * refresh that exact row. Both references are fixed, but the entity itself is mutable and shared.
 */
package com.rentefen.tcp.mobile.op.module.scan.model;

import com.rentefen.tcp.mobile.op.net.response.RepairItemEntity;

import java.io.Serializable;

public class SelectedRepairItem implements Serializable {

    private int position;
    private RepairItemEntity entity;

    public SelectedRepairItem(int position, RepairItemEntity entity) {
        this.position = position;
        this.entity = entity;
    }

    public int getPosition() {
        return position;
    }

    public RepairItemEntity getEntity() {
        return entity;
    }
}
