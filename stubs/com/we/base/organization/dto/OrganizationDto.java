// Stand-in for the platform's OrganizationDto: only the properties this project reads.
package com.we.base.organization.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OrganizationDto {
    private long id;
}
