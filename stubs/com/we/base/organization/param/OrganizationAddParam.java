// Stand-in for the platform's OrganizationAddParam: only the properties this project sets.
package com.we.base.organization.param;

import lombok.Data;

@Data
public class OrganizationAddParam {
    private String name;
    private String shortName;
    private String englishName;
    private String areaCode;
    private int productType;
    private long appId;
    private long createrId;
}
