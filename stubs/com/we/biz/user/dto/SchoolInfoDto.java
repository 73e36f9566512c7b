// Stand-in for the platform's SchoolInfoDto: only the properties this project reads.
package com.we.biz.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SchoolInfoDto {
    private long id;
}
