// Stand-in for the platform's UserDto: only the properties this project reads.
package com.we.base.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserDto {
    private long id;
    private String name;
}
