package ru.ixlelio.ui.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.ixlelio.core.device.DeviceModel
import ru.ixlelio.ui.configuration.databinding.FragmentSection12InputsBinding

//Секция Входы
class Section12InputsFragment : ConfigurationSectionFragment() {
    
    //Binding
    private var _binding: FragmentSection12InputsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    
    //Создание
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout params, with attachToParent false, because the
        // fragment host attaches the returned root itself.
        _binding = FragmentSection12InputsBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    //Создание View
    override fun onViewCreated() {
        //Обработчики раскрытия/сворачивания групп
        binding.groupInput1ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        // Each header's listener ignores its arguments and repaints all six headers, not just the
        // one that was toggled.
        binding.groupInput2ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput3ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput4ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput5ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
        binding.groupInput6ExpansionHeader.addListener { _, _ -> initGroupHighlighting() }
    }
    
    //Инициализация
    override fun init() {
        //Выбор групп для отображения
        when (deviceModel) {
            //Группы 1, 2, 3, 4, 5, 6
            DeviceModel.S_2651.value,
            DeviceModel.S_4751.value,
            DeviceModel.S_2652.value,
            DeviceModel.S_2653.value,
            DeviceModel.S_4753.value,
            DeviceModel.S_2654.value,
            DeviceModel.S_4651.value -> {
                // These models show every group, so each one is shown explicitly here too.
                showInput1Group()
                showInput2Group()
                showInput3Group()
                showInput4Group()
                showInput5Group()
                showInput6Group()
            }
            //Группы 1, 2, 3, 4, 5
            DeviceModel.S_2010.value,
            DeviceModel.S_2011.value,
            DeviceModel.S_2410.value,
            DeviceModel.S_2411.value,
            DeviceModel.S_2613.value,
            DeviceModel.S_4510.value,
            DeviceModel.S_4511.value -> {
                // These models have no sixth input, so its group is hidden explicitly rather than
                // left as it was.
                showInput1Group()
                showInput2Group()
                showInput3Group()
                showInput4Group()
                showInput5Group()
                hideInput6Group()
            }
            //Группы 1, 2, 3
            else -> {
                // Any model not listed above, including an unrecognised one, falls through here
                // and gets only inputs 1 to 3.
                showInput1Group()
                showInput2Group()
                showInput3Group()
                hideInput4Group()
                hideInput5Group()
                hideInput6Group()
            }
        }
    }
    
    //Подсветка групп
    override fun initGroupHighlighting() {
        //Группа вход 1
        if (
            configuration["SENSORS:IN1"] == modifiable["SENSORS:IN1"] &&
            configuration["SENSORS:IN1DIN"] == modifiable["SENSORS:IN1DIN"] &&
            configuration["SENSORS:IN1ADIN"] == modifiable["SENSORS:IN1ADIN"] &&
            configuration["SENSORS:IN1AIN"] == modifiable["SENSORS:IN1AIN"] &&
            configuration["SENSORS:IN1PLS"] == modifiable["SENSORS:IN1PLS"] &&
            configuration["SENSORS:IN1FRQ"] == modifiable["SENSORS:IN1FRQ"] &&
            configuration["SENSORS:IN1TAHO"] == modifiable["SENSORS:IN1TAHO"]
        ) {
            // A group is unchanged only when all seven of its keys compare equal between
            // configuration and modifiable. A key absent from both maps reads as null on each
            // side, so it still counts as unchanged. Unchanged headers get the border drawable
            // back; a changed header's whole background becomes a flat colour, so its bottom
            // border disappears until the values match again.
            binding.groupInput1ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            // Changed headers are marked with a flat highlight colour in place of the border
            // drawable.
            binding.groupInput1ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 2
        if (
            configuration["SENSORS:IN2"] == modifiable["SENSORS:IN2"] &&
            configuration["SENSORS:IN2DIN"] == modifiable["SENSORS:IN2DIN"] &&
            configuration["SENSORS:IN2ADIN"] == modifiable["SENSORS:IN2ADIN"] &&
            configuration["SENSORS:IN2AIN"] == modifiable["SENSORS:IN2AIN"] &&
            configuration["SENSORS:IN2PLS"] == modifiable["SENSORS:IN2PLS"] &&
            configuration["SENSORS:IN2FRQ"] == modifiable["SENSORS:IN2FRQ"] &&
            configuration["SENSORS:IN2TAHO"] == modifiable["SENSORS:IN2TAHO"]
        ) {
            // Same rule as input 1, applied to the IN2 keys.
            binding.groupInput2ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupInput2ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 3
        if (
            configuration["SENSORS:IN3"] == modifiable["SENSORS:IN3"] &&
            configuration["SENSORS:IN3DIN"] == modifiable["SENSORS:IN3DIN"] &&
            configuration["SENSORS:IN3ADIN"] == modifiable["SENSORS:IN3ADIN"] &&
            configuration["SENSORS:IN3AIN"] == modifiable["SENSORS:IN3AIN"] &&
            configuration["SENSORS:IN3PLS"] == modifiable["SENSORS:IN3PLS"] &&
            configuration["SENSORS:IN3FRQ"] == modifiable["SENSORS:IN3FRQ"] &&
            configuration["SENSORS:IN3TAHO"] == modifiable["SENSORS:IN3TAHO"]
        ) {
            binding.groupInput3ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupInput3ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 4
        if (
            configuration["SENSORS:IN4"] == modifiable["SENSORS:IN4"] &&
            configuration["SENSORS:IN4DIN"] == modifiable["SENSORS:IN4DIN"] &&
            configuration["SENSORS:IN4ADIN"] == modifiable["SENSORS:IN4ADIN"] &&
            configuration["SENSORS:IN4AIN"] == modifiable["SENSORS:IN4AIN"] &&
            configuration["SENSORS:IN4PLS"] == modifiable["SENSORS:IN4PLS"] &&
            configuration["SENSORS:IN4FRQ"] == modifiable["SENSORS:IN4FRQ"] &&
            configuration["SENSORS:IN4TAHO"] == modifiable["SENSORS:IN4TAHO"]
        ) {
            // Groups 4 to 6 are repainted even when init has hidden them, so their headers are
            // already correct if they are shown.
            binding.groupInput4ExpansionHeader.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom)
        } else {
            binding.groupInput4ExpansionHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_100))
        }
        //Группа вход 5
        if (
            configuration["SENSORS:IN5"] == modifiable["SENSORS:IN5"] &&
            configuration["SENSORS:IN5DIN"] == modifiable["SENSORS:IN5DIN"] &&
            configuration["SENSORS:IN5ADIN"] == modifiable["SENSORS:IN5ADIN"] &&
            configuration["SENSORS:IN5AIN"] == modifiable["SENSORS:IN5AIN"] &&
            configuration["SENSORS:IN5PLS"] == modifiable["SENSORS:IN5PLS"] &&
            configuration["SENSORS:IN5FRQ"] == modifiable["SENSORS:IN5FRQ"] &&
            configuration["SENSORS:IN5TAHO"] == modifiable["SENSORS:IN5TAHO"]
        ) {
            // Same comparison as the other groups, over the IN5 keys.
            binding.groupInput5ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        } else {
            binding.groupInput5ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        }
        //Группа вход 6
        if (
            configuration["SENSORS:IN6"] == modifiable["SENSORS:IN6"] &&
            configuration["SENSORS:IN6DIN"] == modifiable["SENSORS:IN6DIN"] &&
            configuration["SENSORS:IN6ADIN"] == modifiable["SENSORS:IN6ADIN"] &&
            configuration["SENSORS:IN6AIN"] == modifiable["SENSORS:IN6AIN"] &&
            configuration["SENSORS:IN6PLS"] == modifiable["SENSORS:IN6PLS"] &&
            configuration["SENSORS:IN6FRQ"] == modifiable["SENSORS:IN6FRQ"] &&
            configuration["SENSORS:IN6TAHO"] == modifiable["SENSORS:IN6TAHO"]
        ) {
            // Same comparison as the other groups, over the IN6 keys.
            binding.groupInput6ExpansionHeader.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.border_bottom
            )
        } else {
            binding.groupInput6ExpansionHeader.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_100
                )
            )
        }
    }
    

    //Проверить, изменена ли секция
    override fun isSectionModified(): Boolean = ConfigurationSection.SECTION_12_INPUTS.isModified(configuration, modifiable)
    
    //Companion
    companion object {
        // No arguments are passed; every group is decided later in init from deviceModel.
        fun newInstance() = Section12InputsFragment()
    }

}
